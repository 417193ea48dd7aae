package app.device;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Keeps FakeWatchDevice.runAlleTro's locals across suspensions. Same-typed values are stored
 * in separate fields so each one survives.
 */
public final class FlowWrapperContinuation extends ContinuationImpl {

    public Flow flow;
    public Flow mutableFlow;
    public String name;
    public Flow mutableFlowCopy;
    public MutableStateFlow stateFlow;
    public Flow mutableFlowAlt;
    public MutableStateFlow secondState;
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
