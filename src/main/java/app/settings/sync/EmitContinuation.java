/*
 * Continuation frame for a suspended DeviceStateMapper.emit call. When resumed, it stores the
 * resumed value, sets the sign bit of label, and calls emit again with a null argument and itself.
 */
package app.settings.sync;

import app.device.DeviceStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final DeviceStateMapper emitter;
    public Object result;

    public EmitContinuation(DeviceStateMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR sets the sign bit and keeps the lower bits of label, so emit can tell a resumed
        // frame from a new one.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
