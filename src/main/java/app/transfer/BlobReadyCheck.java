/*
 * Suspend lambda applied to each AlleTroState value; invoke copies itself with the value through
 * create and runs invokeSuspend straight away, returning a boxed Boolean without suspending.
 */
package app.transfer;

import app.alletro.AlleTroWorker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Predicate over AlleTroWorker.AlleTroState that is true only for READY.
 */
public final class BlobReadyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public BlobReadyCheck(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        BlobReadyCheck blobReadyCheck = new BlobReadyCheck(continuation);
        blobReadyCheck.state = state;
        return blobReadyCheck;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast throws ClassCastException if a value of another type is passed in.
        return ((BlobReadyCheck) create((AlleTroWorker.AlleTroState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        // Reference comparison with the enum constant; a null state gives false, and so do
        // FINISHED and ERROR.
        return (AlleTroWorker.AlleTroState) state == AlleTroWorker.AlleTroState.READY;
    }
}
