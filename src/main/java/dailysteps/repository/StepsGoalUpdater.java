/*
 * Contract with a goal Flow and a suspend update that takes the new goal as an int.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface StepsGoalUpdater {
    Flow goalFlow();

    Object updateGoal(int i, Continuation continuation);
}
