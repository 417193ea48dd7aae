/*
 * Suspension frame for SetFontUseCase.syncWatchFont; on resume it records the value in input, sets
 * the sign bit of label and calls syncWatchFont on owner with itself.
 */
package app.sync7;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {

    public Object result;
    public DeviceSession session;
    public Object input;
    public int label;
    public final SetFontUseCase owner;

    public ObserveContinuation(SetFontUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        label |= 0x80000000;
        return owner.syncWatchFont(null, this);
    }
}
