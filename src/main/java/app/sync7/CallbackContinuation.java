/*
 * Suspension frame for WeekStepsCalculator.computeWeekRange. It keeps the calculator and a
 * DateTime across a suspension, plus the last resume result and the label.
 */
package app.sync7;

import org.joda.time.DateTime;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public WeekStepsCalculator savedCalculator;
    public DateTime savedValue;
    public Object result;
    public int label;
    public final WeekStepsCalculator owner;

    public CallbackContinuation(WeekStepsCalculator weekStepsCalculator, Continuation continuation) {
        super(continuation);
        this.owner = weekStepsCalculator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters computeWeekRange with this frame as its only argument, so all state
        // it needs afterwards must live in these fields.
        return this.owner.computeWeekRange(this);
    }
}
