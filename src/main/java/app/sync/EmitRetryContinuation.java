/*
 * Carries the resumption of a suspended DeviceStateMapper.emit. On resume it saves the value in
 * result, flags label through its sign bit, and calls emit again with null and this continuation.
 */
package app.sync;

import app.device.DeviceStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceStateMapper collector;

    public EmitRetryContinuation(DeviceStateMapper deviceStateMapper, Continuation continuation) {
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
