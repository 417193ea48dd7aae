/*
 * Resume frame for CaseFlowCollector.emit: on resume it keeps the incoming value, marks the frame
 * through label and re-enters emit with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flow.dispatch.CaseFlowCollector;

public final class EmitSignalContinuation extends ContinuationImpl {
    public final CaseFlowCollector collector;
    public int label;
    public Object wrapped;

    public EmitSignalContinuation(CaseFlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, suspension marker or result, reaches the caller unchanged.
        return this.collector.emit(null, this);
    }
}
