/*
 * Holds the suspended state of BlobUpdateWorker.updateWatchBlobs, with File and DeviceSession
 * fields; resumption calls it again with a null session, a null file and this object.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.BlobUpdateWorker;

import app.device.DeviceSession;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlobUpdateFileContinuation extends ContinuationImpl {
    public Object result;
    public File file;
    public DeviceSession session;
    public int label;
    public final BlobUpdateWorker owner;
    public Object value;

    public BlobUpdateFileContinuation(BlobUpdateWorker blobUpdateWorker, Continuation completion) {
        super(completion);
        this.owner = blobUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike most other frames in this package, the resumed value is stored in value, and the
        // result field is left untouched.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateWatchBlobs((DeviceSession) null, (File) null, this);
    }
}
