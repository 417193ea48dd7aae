/*
 * Holds the resume state for ConvertingCollector.emit. When resumed, it records the result, flags
 * label and calls emit with a null value, passing itself as the continuation.
 */
package auth;

import app.flow.ConvertingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConvertingCollector flow;

    public EmitContinuation(ConvertingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The value argument is always null on this re-entry path.
        return flow.emit(null, this);
    }
}
