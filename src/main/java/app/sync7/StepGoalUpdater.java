/*
 * Turns a step goal into a time-stamped TimedValue and hands it to a StepGoalSyncCoroutine, which
 * runs on the ActivityTrackingRepository's dispatcher.
 */
package app.sync7;

import java.util.Calendar;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.sync.ActivityTrackingRepository;
import app.sync.StepGoalSyncCoroutine;
import app.zip.CoroutineLauncher;
import app.zip.TimedValue;
import kotlin.coroutines.Continuation;

/**
 * Use case that records a new step goal.
 */
public final class StepGoalUpdater {

    public final ActivityTrackingRepository activityRepository;

    public StepGoalUpdater(ActivityTrackingRepository activityTrackingRepository) {
        dl.b_2.m(activityTrackingRepository, "activityTrackingRepository");
        this.activityRepository = activityTrackingRepository;
    }

    /**
     * Stores the new step goal, stamped with the current time, on the repository's dispatcher.
     */
    public Object recordGoal(int updatedGoal, Continuation continuation) {
        ActivityTrackingRepository repository = activityRepository;
        Integer goal = new Integer(updatedGoal);
        // The timestamp is read before the switch to the dispatcher, so it records when recordGoal
        // was called rather than when the write runs.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        TimedValue entry = new TimedValue(timeInMillis, goal);
        Object outcome = CoroutineLauncher.withContext(continuation, repository.scope.getDispatcher(),
                new StepGoalSyncCoroutine(repository, entry, false, null));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is returned as is so that the caller suspends. Any other outcome
        // becomes Unit, so the coroutine's own result never reaches the caller.
        return outcome == suspended ? outcome : unit;
    }
}
