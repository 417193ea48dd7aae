/*
 * Coroutine body that writes one debug log line through TogLogger and returns Unit without
 * suspending. It captures nothing: create and invoke each build a new instance from the
 * continuation alone and ignore the first argument. invoke runs invokeSuspend immediately. The
 * resume value still goes through ResultUtils.throwOnFailure before logging.
 */
package app.dfu3;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.logging.TogLogger;
import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DfuTerminationLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public DfuTerminationLogger(Continuation continuation) {
        super(2, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        // invoke bypasses create, but with no captured fields both produce an equivalent fresh
        // instance.
        DfuTerminationLogger dfuTerminationLogger = new DfuTerminationLogger((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dfuTerminationLogger.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DfuTerminationLogger(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Dfu flow terminated", null, 28);
        return Unit.INSTANCE;
    }
}
