package app.alletro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for AlleTroWorker.onUploadFinished. The resumed value is stored in result
 * before onUploadFinished is re-entered with this same continuation.
 */
public final class UploadFinishedContinuation extends ContinuationImpl {
    public final AlleTroWorker blob;
    public byte flags;
    public Object result;
    public AlleTroWorker savedBlob;
    public int label;

    public UploadFinishedContinuation(AlleTroWorker alleTroWorker, Continuation continuation) {
        super(continuation);
        this.blob = alleTroWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.blob.onUploadFinished(this);
    }
}
