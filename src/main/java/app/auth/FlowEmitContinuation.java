/*
 * Suspension frame for ApiClientBuilder.emit. It stores the awaited result, sets label's sign bit
 * to mark a resumption and calls emit again with itself, so emitting continues where it stopped.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final ApiClientBuilder flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(ApiClientBuilder apiClientBuilder, Continuation completion) {
        super(completion);
        this.flow = apiClientBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
