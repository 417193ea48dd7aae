/*
 * Sends a timed move-alert on/off state through the activity tracking repository's change manager,
 * under the ACTIVITY_TRACKING/MOVE_ALERT change limited to the single moveAlertValue.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.zip.TimedValue
import kotlinx.coroutines.CoroutineScope

class MoveAlertSync(
    private val moveAlertManager: ActivityTrackingRepository,
    private val moveAlertState: TimedValue<OffOnBoolean>,
    private val moveAlertValue: String,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The arguments are the timed state, the scope, a phone-side action chosen by enabled, and
        // a watch save built from enabled, the repository and 2.
        moveAlertManager.changeManager.applyValue(
            moveAlertState,
            ChangeScope(
                "ACTIVITY_TRACKING",
                "MOVE_ALERT",
                SingleScope(moveAlertValue)
            ),
            if (!enabled) {
                // Only the disabled action gets the repository and the value.
                DisabledMoveAlertAction(moveAlertManager, moveAlertValue)
            } else {
                EnabledMoveAlertAction()
            },
            GoalSettingWatchSave(enabled, moveAlertManager, 2),
        )
    }
}
