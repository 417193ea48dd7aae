/*
 * Continuation frame that lets CaseFlowCollector.emit resume after it suspends, keeping the
 * collector, a resume label and the value it was resumed with.
 */
package app.flow.collect;

import kotlin.coroutines.Continuation;

import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final CaseFlowCollector collector;

    public int label;
    public Object result;

    public FlowCollectorContinuation(CaseFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    // Stores the resumed value, marks the call as resumed and re-enters emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits that record the
        // resume point stay intact.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry; the frame itself carries the resumed result.
        return this.collector.emit(null, this);
    }
}
