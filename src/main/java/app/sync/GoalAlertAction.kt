package app.sync

import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.zip.TimedValue
import javax.inject.Inject

class GoalAlertAction @Inject constructor(
    private val repository: ActivityTrackingRepository
) : GoalNotificationRepository {
    override suspend operator fun invoke(
        alert: TimedValue<GoalAlert>,
        serialNumber: String,
        forceUpload: Boolean
    ){
        val deviceScope = SingleScope(serialNumber)
        // Without forceUpload, the save step is a new WatchSettingSaveRepositoryImpl bound to this
        // repository. With it, the CompletionAction constructor takes that place.
        repository.changeManager.applyValue(
            alert,
            ChangeScope("ACTIVITY_TRACKING", "GOAL_ALERT", deviceScope),
            if(!forceUpload) WatchSettingSaveRepositoryImpl(repository)::invoke else ::CompletionAction,
            ::WatchSettingsSync2
        )
    }
}
