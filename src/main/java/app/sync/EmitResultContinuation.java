/*
 * Resumption frame for DeviceStateMapper.emit. It stores the resume value and label, then calls
 * emit again, passing itself as the continuation.
 */
package app.sync;

import app.device.DeviceStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResultContinuation extends ContinuationImpl {
    public final DeviceStateMapper deviceStateMapper;
    public int label;
    public Object result;

    public EmitResultContinuation(DeviceStateMapper deviceStateMapper, Continuation continuation) {
        super(continuation);
        this.deviceStateMapper = deviceStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes. The lower bits of label still name the point where emit
        // stopped, and the null argument carries no value.
        this.label |= Integer.MIN_VALUE;
        return this.deviceStateMapper.emit(null, this);
    }
}
