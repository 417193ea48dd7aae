/*
 * Suspension frame for DeviceStateMapper.emit with no saved locals, so only result and label carry
 * state between resumptions.
 */
package app.sync;

import app.device.DeviceStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public final DeviceStateMapper collector;
    public int label;

    public EmitContinuation2(DeviceStateMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Resumption passes null as the value and returns emit's result unchanged.
        return this.collector.emit(null, this);
    }
}
