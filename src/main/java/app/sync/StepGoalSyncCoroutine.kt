package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue

internal suspend fun ActivityTrackingRepository.syncStepGoal(tracking: TimedValue<Int>, isManual: Boolean) {
    // For manual changes only the save runs, and the daily goal is not updated.
    changeManager.applyValue(
        tracking,
        ChangeScope("ACTIVITY_TRACKING", "STEP_GOAL", AllScope),
        if (!isManual) ({ saveStepGoal(it) }) else ({ }),
        GoalSettingWatchSave(isManual, this, 0)
    )
}

/**
 * The block the step-goal use case runs on the repository's io dispatcher: syncs [tracking] as
 * [syncStepGoal] does. Java builds it with a trailing continuation, which is not kept.
 */
class StepGoalSyncCoroutine(
    private val repository: ActivityTrackingRepository,
    private val tracking: TimedValue<Int>,
    private val isManual: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(
        repository: ActivityTrackingRepository,
        tracking: TimedValue<Int>,
        isManual: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, tracking, isManual)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.syncStepGoal(tracking, isManual)
    }
}
