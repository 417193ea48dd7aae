/*
 * Suspension frame for SetFontUseCase.compareWatchFont; on resume it records the value in input,
 * sets the sign bit of label and calls compareWatchFont on owner with itself.
 */
package app.sync7;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FontCompareContinuation extends ContinuationImpl {

    /**
     * result and session are not set in this class.
     */
    public Object result;
    public DeviceSession session;
    public Object input;
    public int label;
    public final SetFontUseCase owner;

    public FontCompareContinuation(SetFontUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        label |= 0x80000000;
        return owner.compareWatchFont(null, this);
    }
}
