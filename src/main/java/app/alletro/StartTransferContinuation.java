package app.alletro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for AlleTroWorker.startTransfer. result holds the value delivered on
 * resumption, and label records which suspension point was reached.
 */
public final class StartTransferContinuation extends ContinuationImpl {
    public final AlleTroWorker blob;
    public Object result;
    public AlleTroWorker savedBlob;
    public int label;

    public StartTransferContinuation(AlleTroWorker alleTroWorker, Continuation continuation) {
        super(continuation);
        this.blob = alleTroWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.blob.startTransfer(null, this);
    }
}
