/*
 * Resume point for FirmwareVersionFlow.emit. invokeSuspend stores the resumed value, sets the
 * resume flag and calls emit again with a null value and this object.
 */
package app.device;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedEmitContinuation extends ContinuationImpl {

    /**
     * Keeps a FlowCollector across the suspension so it is still at hand after resumption.
     */
    public FlowCollector collector;
    public Object result;
    public int label;
    public final FirmwareVersionFlow flow;

    public IndexedEmitContinuation(FirmwareVersionFlow altaVel, Continuation completion) {
        super(completion);
        this.flow = altaVel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
