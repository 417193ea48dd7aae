/*
 * Holds the suspended state of DeviceStateMapper.emit. On resumption it stores the result, sets
 * the high bit of label and calls emit again with a null value and itself.
 */
package app.sync;

import app.device.DeviceStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceStateMapper this$0;

    public EmitContinuation(DeviceStateMapper deviceStateMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = deviceStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
