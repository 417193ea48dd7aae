/*
 * Holds the suspended state of BlobUpdateWorker.syncFontDatabase, with a DeviceSession field
 * beside result and label; resumption calls syncFontDatabase again with a null session and this
 * object.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.BlobUpdateWorker;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlobUpdateCleanupContinuation extends ContinuationImpl {
    public Object result;
    public DeviceSession session;
    public int label;
    public final BlobUpdateWorker owner;
    public BlobUpdateWorker worker;

    public BlobUpdateCleanupContinuation(BlobUpdateWorker blobUpdateWorker, Continuation completion) {
        super(completion);
        this.owner = blobUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the step in the low bits is kept: label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncFontDatabase((DeviceSession) null, this);
    }
}
