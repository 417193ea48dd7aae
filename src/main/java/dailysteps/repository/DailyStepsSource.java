package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

/**
 * Each Object-returning member suspends: it takes the caller's Continuation last and may return
 * COROUTINE_SUSPENDED instead of a result.
 */
public interface DailyStepsSource {
    Flow stepsFlow();

    Object fetchGoal(Continuation continuation);

    Object fetchLogs(TimedValue value, Continuation continuation);

    Object fetchSteps(TimedValue value, Continuation continuation);

    Object observeSteps(TimedValue value, Continuation continuation);

    Object saveLogs(TimedValue value, Continuation continuation);

    Object saveSteps(TimedValue value, Continuation continuation);

    Object syncSteps(TimedValue value, Continuation continuation);

    Object deleteSteps(TimedValue value, Continuation continuation);

    Object deleteLogs(TimedValue value, Continuation continuation);
}
