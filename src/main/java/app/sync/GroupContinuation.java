/*
 * Saves the state of AltimeterRepository.requestSync across a suspension, including a value and a
 * DeviceSession. On resumption it calls requestSync again with itself.
 */
package app.sync;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupContinuation extends ContinuationImpl {
    public Object value;
    public DeviceSession device;
    public Object result;
    public int label;
    public final AltimeterRepository owner;

    public GroupContinuation(AltimeterRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // The argument is null here, so the session and value reach the resumed call only through
        // the saved fields.
        return owner.requestSync(null, this);
    }
}
