package dailysteps.repository;

import kotlin.coroutines.Continuation;

import mo.i_2;

public interface StepsGoalSource {
    Object clearGoal(Continuation continuation);

    Object fetchGoalValue(Continuation continuation);

    i_2 goalValueFlow();

    Object refreshGoal(Continuation continuation);

    /**
     * saveGoal receives no value to store, only the caller's Continuation.
     */
    Object saveGoal(Continuation continuation);
}
