/*
 * Suspension frame for CaseFlowCollector.emit. It saves a downstream FlowCollector across
 * suspension and, when resumed, calls emit with a null value and this frame.
 */
package app.sync;

import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitCollectorContinuation extends ContinuationImpl {
    public FlowCollector flowCollector;
    public Object result;
    public int label;
    public final CaseFlowCollector collector;

    public EmitCollectorContinuation(CaseFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, suspended marker included, is handed straight back to the
        // resumer.
        return this.collector.emit(null, this);
    }
}
