/*
 * Suspension frame for FirmwareUpdateUseCase.startFirmwareUpdate: invokeSuspend saves the resumed
 * value, sets the sign bit of label and calls startFirmwareUpdate again on owner with this frame.
 */
package app.sync7;

import app.device.DeviceSession;
import firmware.FirmwareParser;
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DfuContinuation extends ContinuationImpl {

    /**
     * Only owner is assigned at construction; useCase, input, dfuType, session and device start
     * null and are not written in this class.
     */
    public FirmwareUpdateUseCase useCase;
    public Object input;
    public DfuType dfuType;
    public DeviceSession session;
    public FirmwareParser device;
    public Object result;
    public int label;
    public final FirmwareUpdateUseCase owner;

    public DfuContinuation(FirmwareUpdateUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.startFirmwareUpdate(null, null, this);
    }
}
