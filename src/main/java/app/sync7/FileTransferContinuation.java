/*
 * Suspension frame for SetAgpsUseCase.launchUploadAgps: invokeSuspend keeps the resumed value in
 * result, sets the sign bit of label and re-enters launchUploadAgps on owner with this frame.
 */
package app.sync7;

import app.device.DeviceSession;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileTransferContinuation extends ContinuationImpl {

    /**
     * processor, session and file are not assigned in this class; only owner is.
     */
    public SetAgpsUseCase processor;
    public DeviceSession session;
    public File file;
    public Object result;
    public int label;
    public final SetAgpsUseCase owner;

    public FileTransferContinuation(SetAgpsUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.launchUploadAgps(null, null, null, this);
    }
}
