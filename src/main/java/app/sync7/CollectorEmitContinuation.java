/*
 * Suspension frame for CaseFlowCollector.emit. It keeps the downstream FlowCollector in
 * savedCollector while emit is suspended.
 */
package app.sync7;

import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector savedCollector;
    public final CaseFlowCollector owner;

    public CollectorEmitContinuation(CaseFlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // Resuming calls emit again with a null value and this frame, so anything emit needs after
        // resumption has to be kept in this object.
        return this.owner.emit(null, this);
    }
}
