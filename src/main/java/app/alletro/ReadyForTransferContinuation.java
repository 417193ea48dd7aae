/*
 * Saved state for a suspended call to AlleTroWorker.isReadyForTransfer, holding the worker, a
 * saved worker reference, the resumed value and the suspension label. On resumption it records the
 * value and re-enters isReadyForTransfer with itself.
 */
package app.alletro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadyForTransferContinuation extends ContinuationImpl {
    public final AlleTroWorker blob;
    public Object result;
    public AlleTroWorker savedBlob;
    public int label;

    public ReadyForTransferContinuation(AlleTroWorker alleTroWorker, Continuation continuation) {
        super(continuation);
        this.blob = alleTroWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.blob.isReadyForTransfer(this);
    }
}
