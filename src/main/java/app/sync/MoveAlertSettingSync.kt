/*
 * Handles a move alert on/off value for one watch: logs its remote value under
 * watch_move_alert_enabled, then saves the timed value against the watch serial number.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

class MoveAlertSettingSync(
    private val repository: ActivityTrackingRepository,
    private val watch: DeviceSession
) : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(timedValue: TimedValue<OffOnBoolean>) {
        val value = timedValue.value.remoteValue
        repository.firebaseAnalyticsRepository.logWatchValue(
            watch,
            "watch_move_alert_enabled",
            value
        )
        repository.saveMoveAlert(timedValue, watch.serialNumber)
    }
}
