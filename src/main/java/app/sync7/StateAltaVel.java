/*
 * Suspension frame for CaseFlowCollector.emit; on resume it records the value in result, marks
 * label with its sign bit and calls emit on owner with itself as continuation.
 */
package app.sync7;

import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateAltaVel extends ContinuationImpl {

    public Object result;
    public int label;
    public FlowCollector state;
    public final CaseFlowCollector owner;

    public StateAltaVel(CaseFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
