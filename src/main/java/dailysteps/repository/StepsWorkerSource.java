/*
 * Contract with a single suspend call that runs a worker for a TimerData.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

import app.viewmodel.coroutines.TimerData;

public interface StepsWorkerSource {
    Object runWorker(TimerData timerData, Continuation continuation);
}
