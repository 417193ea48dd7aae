/*
 * Holds the suspended state of BlobUpdateWorker.downloadAgpsFile, which resumption re-enters with
 * this object as its only argument.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.BlobUpdateWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlobUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlobUpdateWorker owner;

    public BlobUpdateContinuation(BlobUpdateWorker blobUpdateWorker, Continuation completion) {
        super(completion);
        this.owner = blobUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadAgpsFile(this);
    }
}
