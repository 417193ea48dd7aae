/*
 * Sets either the connection alert (mode 0) or notifications (any other mode) on a device's alert
 * config. When the enabled flag is false, it first logs the remote value to analytics under the
 * matching event name.
 */
package app.sync

import fd.AlertSettingsSync

import app.device.DeviceSession
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import app.zip.TimedValue

class WatchToggleCoroutine(
    private val enabled: Boolean,
    private val alertSettingsSync: AlertSettingsSync,
    private val mode: Int,
) {

    suspend fun invoke(
        device: DeviceSession,
        toggle: TimedValue<OffOnBoolean>
    ): Result<TimedValue<OffOnBoolean>> {
        if (enabled.not()) {
            val remoteValue = toggle.value.remoteValue
            with(alertSettingsSync.firebaseAnalyticsRepository) {
                when (mode) {
                    0 -> logAppValue(
                        device,
                        "watch_connection_alert_activation",
                        remoteValue
                    )

                    else -> logAppValue(
                        device,
                        "watch_notifications_activation",
                        remoteValue
                    )
                }

            }
        }

        // The setter's return is cast to Result. On success it is mapped back to the given toggle,
        // while a failure passes through unchanged.
        return with(device.getAlertConfig()) {
            when (mode) {
                0 -> setConnectionAlert(toggle)
                else -> setNotifications(toggle)
            } as Result<*>
        }.map { toggle }
    }
}
