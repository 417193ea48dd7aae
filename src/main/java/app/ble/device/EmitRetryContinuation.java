/*
 * Continuation object for ResumableStep.emit. Resuming stores the incoming result, flags label as
 * a resumption and hands this object back to emit, whose return value is passed on unchanged.
 */
package app.ble.device;

import app.sync.ResumableStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableStep step;

    public EmitRetryContinuation(ResumableStep resumableStep, Continuation continuation) {
        super(continuation);
        this.step = resumableStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.emit((Object) null, (Continuation) this);
    }
}
