package app.device;

import mo.Flow;
import on.Continuation;
import qn.ContinuationImpl;

/**
 * Keeps FakeWatchDevice.runAlleTro's locals across suspensions. Same-typed values are stored
 * in separate fields so each one survives.
 */
public final class FlowWrapperContinuation extends ContinuationImpl {

    public Flow flow;
    public mo.l_2 mutableFlow;
    public String name;
    public mo.l_2 mutableFlowCopy;
    public mo.z1_2 stateFlow;
    public mo.l_2 mutableFlowAlt;
    public mo.z1_2 secondState;
    public String text;
    public Object result;
    public int label;
    public final FakeWatchDevice device;

    public FlowWrapperContinuation(FakeWatchDevice device, Continuation completion) {
        super(completion);
        this.device = device;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // On resume the first three arguments are null. The transfer must read its state from the
        // fields here.
        return this.device.runAlleTro(null, null, null, this);
    }
}
