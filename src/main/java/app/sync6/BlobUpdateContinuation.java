package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.BlobUpdateWorker;

public final class BlobUpdateContinuation extends qn.c {
    public Object result;
    public int label;
    public final BlobUpdateWorker owner;

    public BlobUpdateContinuation(BlobUpdateWorker blobUpdateWorker, on.e completion) {
        super(completion);
        this.owner = blobUpdateWorker;
    }

    /**
     * Records the resumed value and sets the top bit of label. It then calls downloadAgpsFile
     * again with this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadAgpsFile(this);
    }
}
