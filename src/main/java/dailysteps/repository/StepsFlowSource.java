/*
 * Contract with two Flows and two argument-free suspend calls.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface StepsFlowSource {
    Object fetchGoalOnce(Continuation continuation);

    Flow goalFlow();

    Flow logsFlow();

    Object refreshLogs(Continuation continuation);
}
