package activitylist.ui;

import flow.dispatch.CaseFlowCollector;

import on.e;

import qn.c;

public final class FlowEmitContinuation extends c {

    public Object result;
    public final CaseFlowCollector collector;
    public int label;

    public FlowEmitContinuation(CaseFlowCollector collector, e continuation) {
        super(continuation);
        this.collector = collector;
    }

    /**
     * Stores the resumed value and sets only label's top bit. It then re-enters emit on the
     * collector with this continuation as the last argument.
     */
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
