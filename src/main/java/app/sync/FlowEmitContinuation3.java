/*
 * Resume state for CaseFlowCollector.emit; it differs from EmitContinuation3 only in having no
 * extra slots. Resuming stores the value, sets the top bit of label and re-enters emit with null
 * and this continuation.
 */
package app.sync;

import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl {

    public Object result;
    public final CaseFlowCollector emitter;

    public int label;

    public FlowEmitContinuation3(CaseFlowCollector caseflowcollector, Continuation completion) {
        super(completion);
        emitter = caseflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return emitter.emit(null, this);
    }

}
