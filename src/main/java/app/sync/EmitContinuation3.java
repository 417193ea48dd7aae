/*
 * Resume state for CaseFlowCollector.emit, with public slots for two ActivitySummary values and a
 * downstream FlowCollector. Resuming stores the value and sets label's sign bit. It then calls
 * emit again with a null value and this continuation, returning whatever emit returns.
 */
package app.sync;

import app.track.points.ActivitySummary;
import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation3 extends ContinuationImpl {
    public ActivitySummary previous;
    public ActivitySummary activity;
    public FlowCollector collector;

    public Object result;
    public final CaseFlowCollector instance;
    public int label;

    public EmitContinuation3(CaseFlowCollector caseflowcollector, Continuation completion) {
        super(completion);
        instance = caseflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return this.instance.emit(null, this);
    }

}
