/*
 * Resume state for a suspended DeviceStateMapper.emit. invokeSuspend stores the resume value in
 * result, sets the sign bit of label to mark a resumption, and re-enters emit with a null value
 * and itself.
 */
package app.sync;

import app.device.DeviceStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceStateMapper collector;

    public EmitContinuation5(DeviceStateMapper deviceStateMapper, Continuation continuation) {
        super(continuation);
        this.collector = deviceStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
