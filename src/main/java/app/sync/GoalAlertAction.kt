package app.sync

import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import javax.inject.Inject

class GoalAlertAction @Inject constructor(
    private val repository: ActivityTrackingRepository
) {
    suspend operator fun invoke(
        alert: TimedValue<OffOnBoolean>,
        serialNumber: String,
        forceUpload: Boolean
    ){
        val deviceScope = SingleScope(serialNumber)
        // Without forceUpload, the save step stores the alert for this watch (DisabledGoalAlertAction).
        // With it, the value is already stored and the save step does nothing.
        repository.changeManager.applyValue(
            alert,
            ChangeScope("ACTIVITY_TRACKING", "GOAL_ALERT", deviceScope),
            if (!forceUpload) DisabledGoalAlertAction(repository, serialNumber) else EnabledMoveAlertAction(),
            GoalSettingWatchSave(forceUpload, repository, 1),
        )
    }
}

/**
 * The store step of a goal-alert change made in the app: the alert is saved for the watch
 * [serialNumber] (and its setting synced) before the change is broadcast.
 */
class DisabledGoalAlertAction(
    private val repository: ActivityTrackingRepository,
    private val serialNumber: String,
) : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<OffOnBoolean>) {
        repository.saveGoalAlert(value, serialNumber)
    }
}
