/*
 * Suspension frame for SetFontUseCase.uploadFont. It keeps the use case and a DeviceSession across
 * a suspension, with the resume result and the label.
 */
package app.sync7;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public SetFontUseCase savedUseCase;
    public DeviceSession savedSession;
    public Object result;
    public int label;
    public final SetFontUseCase owner;

    public UpdateContinuation(SetFontUseCase setFontUseCase, Continuation continuation) {
        super(continuation);
        this.owner = setFontUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // uploadFont is re-entered with a null argument and this frame, so the session it uses
        // after resumption must come from savedSession.
        return this.owner.uploadFont(null, this);
    }
}
