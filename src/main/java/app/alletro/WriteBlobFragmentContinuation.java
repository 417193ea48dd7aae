/*
 * Saved state for a suspended call to AlleTroWorker.writeBlobFragment, holding the worker, the
 * resumed value and the suspension label. On resumption it records the value and re-enters
 * writeBlobFragment with a null argument and itself.
 */
package app.alletro;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteBlobFragmentContinuation extends ContinuationImpl {
    public final AlleTroWorker blob;
    public Object result;
    public int label;

    public WriteBlobFragmentContinuation(AlleTroWorker alleTroWorker, Continuation continuation) {
        super(continuation);
        this.blob = alleTroWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        Object writeBlobFragment = this.blob.writeBlobFragment(null, this);
        // The suspension marker is returned as is so the caller suspends too; any finished value
        // is passed through ln.k_2.box first.
        return writeBlobFragment == CoroutineSingletons.COROUTINE_SUSPENDED ? writeBlobFragment : ln.k_2.box(writeBlobFragment);
    }
}
