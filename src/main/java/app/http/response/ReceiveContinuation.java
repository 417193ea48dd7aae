/*
 * Suspension frame for ReceivePipeline.receive. Resuming stores the incoming value in result, sets
 * label's sign bit and calls receive again with null and this frame, returning whatever receive
 * returns.
 */
package app.http.response;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final ReceivePipeline receiver;

    public ReceiveContinuation(ReceivePipeline receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return receiver.receive(null, this);
    }
}
