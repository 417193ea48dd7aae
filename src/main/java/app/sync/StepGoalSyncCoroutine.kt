package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue

private suspend fun ActivityTrackingRepository.syncStepGoal(tracking: TimedValue<*>, isManual: Boolean) {
    // For manual changes only the save runs, and the daily goal is not updated.
    appChangeManager.applyValue(
        tracking,
        ChangeScope("ACTIVITY_TRACKING", "STEP_GOAL", AllScope),
        if (!isManual) ({ updateDailyStepGoal(it) }) else ({ }),
        { saveDailyStepGoal(it, isManual) }
    )
}
