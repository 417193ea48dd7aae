/*
 * A two-argument suspend lambda that receives a TimedValue and completes with Unit without using
 * it. invoke builds a fresh instance bound to the caller's continuation and runs its body at once,
 * and the body never suspends.
 */
package app.sync;

import app.database.ResultUtils;
import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ClosingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ClosingCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClosingCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The TimedValue is cast, which checks its type, but it is not kept; only the continuation
        // reaches the new instance.
        TimedValue timedValue = (TimedValue) obj;
        Continuation continuation = (Continuation) obj2;
        ClosingCoroutine closingCoroutine = new ClosingCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped and Unit is returned, which matches
        // because the body itself only ever returns Unit.
        closingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
