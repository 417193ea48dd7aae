/*
 * A coroutine lambda that takes a Unit and, when run, writes one debug entry with privacy N saying
 * the blob flow terminated, then completes with Unit. invoke builds a fresh instance through
 * create, bound to the given continuation, and runs its body at once; the body never suspends.
 */
package app.alletro;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.logging.TogLogger;

public final class BlobTerminatedLogger extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public BlobTerminatedLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BlobTerminatedLogger(continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((BlobTerminatedLogger) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the log line is skipped in that
        // case.
        ResultKt.throwOnFailure(result);
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "Blob flow terminated", null, 28);
        return Unit.INSTANCE;
    }
}
