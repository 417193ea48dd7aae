/*
 * Suspension state for UpdateEventCollector.handleEvent: invokeSuspend records the resumed value
 * in result, marks label, and calls handleEvent again with a null event and this continuation. The
 * collector field is not set here.
 */
package app.dfu2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DfuStateContinuation extends ContinuationImpl {
    public final UpdateEventCollector flowCollector;
    public UpdateEventCollector collector;
    public Object result;
    public int label;

    public DfuStateContinuation(UpdateEventCollector updateEventCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = updateEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.handleEvent(null, this);
    }
}
