/*
 * Saves the suspended state of CaseFlowCollector.emit. On resume it calls emit again with itself,
 * so the collector continues from its saved step.
 */
package app.chrono;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import flow.dispatch.CaseFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final CaseFlowCollector collector;
    public Object value;
    public int label;

    public EmitContinuation(CaseFlowCollector onCollectorCase, Continuation continuation) {
        super(continuation);
        this.collector = onCollectorCase;
    }

    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit on label marks this call as a resumption carrying saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
