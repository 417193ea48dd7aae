package dailysteps.repository;

import kotlin.coroutines.Continuation;

import mo.i_2;

public interface StepsGoalUpdater {
    i_2 goalFlow();

    /**
     * Suspending update; the new goal is passed as a plain int.
     */
    Object updateGoal(int i, Continuation continuation);
}
