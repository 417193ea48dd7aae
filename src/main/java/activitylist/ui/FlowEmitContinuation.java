/*
 * Resume state for CaseFlowCollector.emit: the collector is fixed at construction together with
 * the caller's continuation, and invokeSuspend records the resumed value and calls emit with
 * itself.
 */
package activitylist.ui;

import flow.dispatch.CaseFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public final CaseFlowCollector collector;
    public int label;

    public FlowEmitContinuation(CaseFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, keeping its remaining bits.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
