/*
 * Saved state of one TextTransformCollector.emit call. The collector field keeps the downstream
 * collector between steps.
 */
package stream;

import app.text.TextTransformCollector;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link TextTransformCollector#emit}. */
public final class EmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public final TextTransformCollector source;
    public int label;

    public EmitContinuation(TextTransformCollector coroutine1TextTransform, Continuation continuation) {
        super((Continuation) continuation);
        this.source = coroutine1TextTransform;
    }

    @Override
    public final Object invokeSuspend(Object r1) {
        this.result = r1;
        // Flags the label through its sign bit, so 1 becomes 0x80000001, then re-enters emit with
        // a null value and this continuation. Whatever emit returns comes back unchanged.
        this.label |= Integer.MIN_VALUE;
        return source.emit(
                null,
                (Continuation) this);
    }
}
