/*
 * Resumption frame for AlleTroWorker.sendStartTransfer, which it re-enters with zero byte and int
 * arguments and itself.
 */
package app.alletro;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlobReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AlleTroWorker repository;

    public BlobReadContinuation(AlleTroWorker repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The zero arguments carry nothing, so the call depends on this frame. A suspension marker
        // is passed back as is; any other value goes through ln.k_2.box.
        Object response = this.repository.sendStartTransfer((byte) 0, 0, this);
        return response == CoroutineSingletons.COROUTINE_SUSPENDED
                ? response
                : ln.k_2.box(response);
    }
}
