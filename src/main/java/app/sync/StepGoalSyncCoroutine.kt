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
        WatchSettingsSync2(isManual, this, 0)
    )
}
