/*
 * Suspension frame for ReceivePipeline.transform. It saves the resume value in result, sets
 * label's top bit, and calls transform with only this frame, returning transform's result
 * unchanged.
 */
package app.http.response;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final ReceivePipeline owner;

    public TransformContinuation(ReceivePipeline owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(this);
    }
}
