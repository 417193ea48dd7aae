/*
 * Maps each vibration pattern to an analytics label, logs it for the bound device session, then
 * syncs the timed pattern under the session's serial number.
 */
package app.sync

import fd.AlertSettingsSync as UserInterfaceRepository

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern

class VibrationPatternSyncLambda(
    private val owner: UserInterfaceRepository,
    private val device: DeviceSession,
) {
    suspend operator fun invoke(value: TimedValue<VibrationPattern>) {
        val pattern = value.value
        // Exhaustive over the three patterns, so MEDIUM logs as pattern2, and an added constant
        // won't compile until it is mapped here.
        val analyticsValue =
            when (pattern) {
                VibrationPattern.LOW -> "pattern1"
                VibrationPattern.MEDIUM -> "pattern2"
                VibrationPattern.HIGH -> "pattern3"
            }
        owner.firebaseAnalyticsRepository.logWatchValue(device, "watch_vibration_pattern", analyticsValue)
        owner.syncVibrationPattern(device.serialNumber, value)
    }
}
