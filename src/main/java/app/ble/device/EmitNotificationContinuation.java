/*
 * Resume frame for ResumableStep.emit: on resume it saves the value, sets the sign bit of label
 * and calls emit again with this frame.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.ResumableStep;

public final class EmitNotificationContinuation extends ContinuationImpl {
    public final ResumableStep collector;
    public int label;
    public Object wrapped;

    public EmitNotificationContinuation(ResumableStep resumableStep, Continuation continuation) {
        super(continuation);
        this.collector = resumableStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is forwarded as is, so a further suspension propagates to the caller.
        return this.collector.emit(null, this);
    }
}
