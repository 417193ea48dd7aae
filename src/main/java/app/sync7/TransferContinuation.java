/*
 * Suspension frame for AlleTroUseCase.launchTransfer, with fields for a session, transfer type,
 * file, file type and two flag values alongside result and label. invokeSuspend stores the resumed
 * value and calls launchTransfer again with this frame.
 */
package app.sync7;

import app.device.DeviceSession;
import com.fenbetia.chronosnba.domain.model.enumeration.WatchTransferType;
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferContinuation extends ContinuationImpl {

    /**
     * Apart from owner, none of these fields is set in this class.
     */
    public AlleTroUseCase transferProcessor;
    public DeviceSession session;
    public WatchTransferType transferType;
    public File file;
    public AlleTroFileTypes fileType;
    public int flags;
    public boolean flag;
    public Object result;
    public int label;
    public final AlleTroUseCase owner;

    public TransferContinuation(AlleTroUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // Resumes launchTransfer on owner. The sign bit marks
        // this as a resume, not a new transfer.
        return owner.launchTransfer(null, null, null, null, this);
    }
}
