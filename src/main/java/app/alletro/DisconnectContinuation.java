/*
 * Resumption frame for AlleTroWorker.validateFile, which it calls again with a zero byte and
 * itself.
 */
package app.alletro;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AlleTroWorker repository;

    public DisconnectContinuation(AlleTroWorker repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A suspension marker is handed back untouched; any other status passes through
        // ln.k_2.box.
        Object status = this.repository.validateFile((byte) 0, this);
        return status == CoroutineSingletons.COROUTINE_SUSPENDED
                ? status
                : ln.k_2.box(status);
    }
}
