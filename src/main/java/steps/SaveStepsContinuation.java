/*
 * Saves two BaseStepsOperation references, the result and the label for a suspended call. On
 * resume it hands this object back to owner.resolveTimezoneIndex.
 */
package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStepsContinuation extends ContinuationImpl {
    public BaseStepsOperation primaryOperation;
    public BaseStepsOperation secondaryOperation;
    public Object result;
    public int label;
    public final BaseStepsOperation owner;

    public SaveStepsContinuation(BaseStepsOperation baseStepsOperation, Continuation continuation) {
        super(continuation);
        this.owner = baseStepsOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so the re-entered method uses this frame rather than
        // starting over; the low bits hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveTimezoneIndex(this);
    }
}
