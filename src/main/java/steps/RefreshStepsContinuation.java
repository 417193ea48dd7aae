/*
 * Holds a suspended BaseStepsOperation call across suspension: the operation, the result and the
 * label. On resume it re-enters owner.syncBackEndIfNecessary.
 */
package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshStepsContinuation extends ContinuationImpl {
    public BaseStepsOperation stepsOperation;
    public Object result;
    public int label;
    public final BaseStepsOperation owner;

    public RefreshStepsContinuation(BaseStepsOperation baseStepsOperation, Continuation continuation) {
        super(continuation);
        this.owner = baseStepsOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells the re-entered method that this frame is resuming; the step
        // number stays in the remaining bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncBackEndIfNecessary(this);
    }
}
