/*
 * Keeps the state of a suspended BaseStepsOperation call: the operation, the result and the label.
 * On resume it re-enters owner.resolveTimezoneT1 with this object.
 */
package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStepsContinuation extends ContinuationImpl {
    public BaseStepsOperation stepsOperation;
    public Object result;
    public int label;
    public final BaseStepsOperation owner;

    public LoadStepsContinuation(BaseStepsOperation baseStepsOperation, Continuation continuation) {
        super(continuation);
        this.owner = baseStepsOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a first call; the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveTimezoneT1(this);
    }
}
