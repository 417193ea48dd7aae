/*
 * Holds the suspended state of DeviceStateMapper.emit; each resumption calls emit with this
 * object, so its result and label fields carry the state back in.
 */
package app.settings.sync;

import app.device.DeviceStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnitEmitContinuation extends ContinuationImpl {
    public int label;
    public final DeviceStateMapper owner;
    public Object result;

    public UnitEmitContinuation(DeviceStateMapper deviceStateMapper, Continuation completion) {
        super(completion);
        this.owner = deviceStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The result of emit is returned as is, whether it completed or suspended.
        return this.owner.emit(null, this);
    }
}
