/*
 * Suspension frame for SetFontUseCase.updateWatchFontIfNeeded; on resume it keeps the value, sets
 * the sign bit of label and re-enters that method with itself as continuation.
 */
package app.sync7;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceSyncContinuation extends ContinuationImpl {

    public SetFontUseCase owner;
    public DeviceSession session;
    public Object input;
    public int label;
    public final SetFontUseCase sourceOwner;

    public DeviceSyncContinuation(SetFontUseCase sourceOwner, Continuation continuation) {
        super(continuation);
        this.sourceOwner = sourceOwner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // The resumed value goes into input; this frame has no result field.
        this.input = input;
        label |= 0x80000000;
        return sourceOwner.updateWatchFontIfNeeded(null, this);
    }
}
