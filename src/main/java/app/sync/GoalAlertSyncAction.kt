/*
 * Records a goal alert on/off value for a device: it logs the remote value under
 * watch_goal_alert_enabled, then saves the value keyed by the device's serial number.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

class GoalAlertSyncAction(
    private val syncer: ActivityTrackingRepository,
    private val device: DeviceSession,
) : suspend (TimedValue<*>) -> Unit {
    override suspend operator fun invoke(value: TimedValue<*>) {
        // Throws if the value is not an OffOnBoolean, and does so before logging.
        val remoteValue = (value.value as OffOnBoolean).remoteValue
        syncer.firebaseAnalyticsRepository.logWatchValue(device, "watch_goal_alert_enabled", remoteValue)
        val serial = device.serialNumber
        @Suppress("UNCHECKED_CAST")
        syncer.saveGoalAlert(value as TimedValue<OffOnBoolean>, serial)
    }
}
