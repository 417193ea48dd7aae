/*
 * Coroutine body that updates a shared integer counter from a target, a threshold, an increment
 * and an optional step, with the threshold, increment and counter read through Compose State
 * holders. create copies the five captured values into a new instance bound to the given
 * continuation. invoke builds one through create, runs it at once and returns Unit. invokeSuspend
 * does the whole update synchronously without suspending, and writes the counter through
 * MutableState.setValue so that readers of that state see the new value.
 */
package app.bridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CounterAdjuster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer target;
    public final State threshold;
    public final MutableState counter;
    public final State increment;
    /**
     * Optional; wherever it is subtracted, a null step counts as 0.
     */
    public final Integer step;

    public CounterAdjuster(Integer target, State threshold, MutableState counter, State increment, Integer step, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.threshold = threshold;
        this.counter = counter;
        this.increment = increment;
        this.step = step;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new CounterAdjuster(this.target, this.threshold, this.counter, this.increment, this.step, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        CounterAdjuster counterAdjuster = (CounterAdjuster) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        counterAdjuster.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        State increment = this.increment;
        Integer target = this.target;
        MutableState counter = this.counter;
        // A null target or a zero threshold makes the counter simply take the increment's current
        // value, with no arithmetic.
        if (target != null) {
            State threshold = this.threshold;
            if (((Number) threshold.getValue()).intValue() != 0) {
                int thresholdValue = ((Number) threshold.getValue()).intValue();
                int stepValue = 0;
                Integer step = this.step;
                // When the target differs from the threshold, the branch below picks subtracting
                // the step or adding the increment. When they are equal, both are applied.
                if (target == null || target.intValue() != thresholdValue) {
                    // Target above threshold: counter drops by the step, e.g. target 5, threshold
                    // 3, counter 10, step 2 gives 8. Otherwise, e.g. target 2, threshold 3,
                    // counter 10, increment 4 gives 14.
                    if (target.intValue() > ((Number) threshold.getValue()).intValue()) {
                        int counterValue = ((Number) counter.getValue()).intValue();
                        if (step != null) {
                            stepValue = step.intValue();
                        }
                        counter.setValue(new Integer(counterValue - stepValue));
                    } else {
                        // counter += increment
                        int sum = ((Number) counter.getValue()).intValue()
                                + ((Number) increment.getValue()).intValue();
                        counter.setValue(new Integer(sum));
                    }
                } else {
                    // Equal case, e.g. target 3, threshold 3, counter 10, increment 4, step 1
                    // gives 13. A null step gives 14.
                    int counterValue = ((Number) counter.getValue()).intValue();
                    // counter += increment - step
                    int incrementValue = ((Number) increment.getValue()).intValue();
                    if (step != null) stepValue = step.intValue();
                    counter.setValue(new Integer((incrementValue - stepValue) + counterValue));
                }
            } else {
                counter.setValue(increment.getValue());
            }
        } else {
            counter.setValue(increment.getValue());
        }
        return Unit.INSTANCE;
    }
}
