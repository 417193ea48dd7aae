package dailysteps.repository;

import kotlin.coroutines.Continuation;

import mo.i_2;

/**
 * Goal and logs, offered both as suspending one-shot calls and as streams.
 */
public interface StepsFlowSource {
    Object fetchGoalOnce(Continuation continuation);

    i_2 goalFlow();

    i_2 logsFlow();

    Object refreshLogs(Continuation continuation);
}
