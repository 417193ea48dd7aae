package app.sync;

import flow.dispatch.CaseFlowCollector;

/**
 * Suspension frame for CaseFlowCollector.emit. flowCollector is kept across suspension.
 */
public final class EmitCollectorContinuation extends qn.c {
    public mo.j_2 flowCollector;
    public Object result;
    public int label;
    public final CaseFlowCollector collector;

    public EmitCollectorContinuation(CaseFlowCollector collector, on.e completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The emitted value is null here, so flowCollector is carried in this frame instead.
        return this.collector.emit(null, this);
    }
}
