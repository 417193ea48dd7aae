package stream;

import app.compose.text.RefreshDeviceCoroutine;

import flow.FlowCollector;

import continuations.Continuation2;

import coroutines.BaseContinuationImpl;

/** Suspension state of {@link RefreshDeviceCoroutine#emit}. */
public final class FlowEmitContinuation extends BaseContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public final RefreshDeviceCoroutine source;
    public int label;

    public FlowEmitContinuation(RefreshDeviceCoroutine coroutine1FlowMapping, Continuation2 continuation2FlowMapping) {
        super((Continuation2) continuation2FlowMapping);
        this.source = coroutine1FlowMapping;
    }

    @Override
    public final Object invokeSuspend(Object i) {
        this.result = i;
        // Setting the sign bit of label marks this object as a resumed state for emit.
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including the suspension marker, goes back unchanged.
        return this.source.emit(null, this);
    }
}
