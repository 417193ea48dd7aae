/*
 * Saved state for a suspended call to AlleTroWorker.retryWriteFragment, holding the worker, an
 * index, the resumed value and the suspension label. On resumption it records the value and
 * re-enters retryWriteFragment with 0 and itself.
 */
package app.alletro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryWriteFragmentContinuation extends ContinuationImpl {
    public final AlleTroWorker blob;
    public int index;
    public Object result;
    public int label;

    public RetryWriteFragmentContinuation(AlleTroWorker alleTroWorker, Continuation continuation) {
        super(continuation);
        this.blob = alleTroWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.blob.retryWriteFragment(0, this);
    }
}
