/*
 * Contract with a goal-value Flow and four argument-free suspend calls.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface StepsGoalSource {
    Object clearGoal(Continuation continuation);

    Object fetchGoalValue(Continuation continuation);

    Flow goalValueFlow();

    Object refreshGoal(Continuation continuation);

    /**
     * saveGoal takes no goal value.
     */
    Object saveGoal(Continuation continuation);
}
