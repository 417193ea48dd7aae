/*
 * Suspend lambda that tests an AlleTroWorker.AlleTroState and is true once a blob transfer ends,
 * whether it succeeded or failed. invoke builds a fresh instance holding the state through create
 * and evaluates it at once, so it never suspends.
 */
package app.transfer;

import app.alletro.AlleTroWorker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BlobFinishedCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public BlobFinishedCheck(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        BlobFinishedCheck blobFinishedCheck = new BlobFinishedCheck(continuation);
        blobFinishedCheck.state = state;
        return blobFinishedCheck;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((BlobFinishedCheck) create((AlleTroWorker.AlleTroState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        AlleTroWorker.AlleTroState state = (AlleTroWorker.AlleTroState) this.state;
        // FINISHED and ERROR both give true, so a wait on this condition also ends on failure;
        // every other state, and null, gives false.
        return state == AlleTroWorker.AlleTroState.FINISHED || state == AlleTroWorker.AlleTroState.ERROR;
    }
}
