/*
 * Continuation passed to CaseFlowCollector.emit; on resumption it stores the result and calls emit
 * again, passing itself.
 */
package app.device2;

import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressFlowCollector extends ContinuationImpl {
    public int label;
    public Object result;

    public final CaseFlowCollector collector;

    public ProgressFlowCollector(CaseFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before emit is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
