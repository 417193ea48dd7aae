/*
 * Resumption state for CommandFilterCollector.emit. invokeSuspend keeps the resumed value in
 * result, sets the sign bit of label and calls emit again with a null value, passing this object
 * so emit continues from the saved state.
 */
package app.watch.flow;

import watchconfig.CommandFilterCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final CommandFilterCollector flow;
    public Object result;
    public int label;

    public CollectContinuation(CommandFilterCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
