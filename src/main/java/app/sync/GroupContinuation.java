package app.sync;

import app.device.DeviceSession;

/**
 * Carries the state of a syncWithDevice call between suspensions.
 */
public final class GroupContinuation extends qn.c {
    public Object value;
    public DeviceSession device;
    public Object result;
    public int label;
    public final AltimeterRepository owner;

    public GroupContinuation(AltimeterRepository owner, on.e completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // The null argument is a placeholder. The call resumes from this object.
        return owner.syncWithDevice(null, this);
    }
}
