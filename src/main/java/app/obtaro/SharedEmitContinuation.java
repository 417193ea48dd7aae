/*
 * Suspension frame for ResumableStep.emit: on resume it saves the result, sets the sign bit of
 * label to mark the frame as resumed, and calls emit again with a null value and itself.
 */
package app.obtaro;

import app.sync.ResumableStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableStep this$0;

    public SharedEmitContinuation(ResumableStep resumableStep, Continuation continuation) {
        super(continuation);
        this.this$0 = resumableStep;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
