/*
 * Sends a timed notification on/off flag through the alert settings change manager under
 * NOTIFICATION/NOTIFICATION_STATE with AllScope, and picks the phone-side action from enabled.
 */
package app.sync

import fd.AlertSettingsSync as UserInterfaceRepository

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import kotlinx.coroutines.CoroutineScope

class NotificationStateUpdater(
    private val notificationManager: UserInterfaceRepository,
    private val statusPair: TimedValue<Boolean>,
    private val enabled: Boolean,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The last argument re-wraps the Boolean as an OffOnBoolean with the same timeMillis,
        // because WatchToggleCoroutine takes a TimedValue of OffOnBoolean, and it builds a new
        // toggle for each call.
        notificationManager.changeManager.applyValue(
            statusPair,
            ChangeScope(
                "NOTIFICATION",
                "NOTIFICATION_STATE",
                AllScope,
            ),
            if (!enabled) {
                // Either action stores the state through the repository.
                DisabledNotificationAction(notificationManager)
            } else {
                EnabledNotificationAction(notificationManager)
            },
            { watch, value -> WatchToggleCoroutine(enabled, notificationManager, 1).invoke(watch, TimedValue(value.timeMillis, OffOnBoolean.of(value.value))) },
        )
    }
}
