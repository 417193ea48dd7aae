package stream;

import app.text.TextTransformCollector;

import flow.FlowCollector;

import continuations.Continuation2;

import coroutines.BaseContinuationImpl;

/** Suspension state of {@link TextTransformCollector#emit}. */
public final class EmitContinuation extends BaseContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public final TextTransformCollector source;
    public int label;

    public EmitContinuation(TextTransformCollector coroutine1TextTransform, Continuation2 continuation) {
        super((Continuation2) continuation);
        this.source = coroutine1TextTransform;
    }

    @Override
    public final Object invokeSuspend(Object r1) {
        this.result = r1;
        // Setting the sign bit of label marks this object as a resumed state for emit.
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including the suspension marker, goes back unchanged.
        return source.emit(
                null,
                (Continuation2) this);
    }
}
