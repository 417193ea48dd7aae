package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.l_2;

/**
 * Each Object-returning member suspends: it takes the caller's Continuation last and may return
 * COROUTINE_SUSPENDED instead of a result.
 */
public interface DailyStepsSource {
    Flow stepsFlow();

    Object fetchGoal(Continuation continuation);

    Object fetchLogs(l_2 value, Continuation continuation);

    Object fetchSteps(l_2 value, Continuation continuation);

    Object observeSteps(l_2 value, Continuation continuation);

    Object saveLogs(l_2 value, Continuation continuation);

    Object saveSteps(l_2 value, Continuation continuation);

    Object syncSteps(l_2 value, Continuation continuation);

    Object deleteSteps(l_2 value, Continuation continuation);

    Object deleteLogs(l_2 value, Continuation continuation);
}
