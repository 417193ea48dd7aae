/*
 * Holds resume state for a suspending CaseFlowCollector.emit: when resumed it stores the value in
 * result, sets the sign bit of label while keeping its other bits, and calls collector.emit again
 * with null and itself.
 */
package app.watchlog;

import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseFlowCollector collector;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public EmitContinuation(CaseFlowCollector forwardingFlowCollector, Continuation completion) {
        super(completion);
        this.collector = forwardingFlowCollector;
    }
}
