package app.dfu2;

/**
 * Continuation state for a suspended handleEvent call. On resume, handleEvent is re-entered with
 * this object.
 */
public final class DfuStateContinuation extends qn.c {
    public final UpdateEventCollector flowCollector;
    public UpdateEventCollector collector;
    public Object result;
    public int label;

    public DfuStateContinuation(UpdateEventCollector updateEventCollector, on.e continuation) {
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
