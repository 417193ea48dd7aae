/*
 * Resumption frame for ResumableStep.emit. It stores the resume value and label, and re-enters
 * emit with itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitValueContinuation extends ContinuationImpl {
    public final ResumableStep resumableStep;
    public int label;
    public Object result;

    public EmitValueContinuation(ResumableStep resumableStep, Continuation continuation) {
        super(continuation);
        this.resumableStep = resumableStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is added. The null argument carries no data into the
        // re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this.resumableStep.emit(null, this);
    }
}
