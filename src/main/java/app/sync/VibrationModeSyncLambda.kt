/*
 * Logs each vibration mode for one device session to analytics, then syncs it under that session's
 * serial number.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import app.internal.j_2

class VibrationModeSyncLambda(
    private val owner: UserInterfaceSettingsSync,
    private val device: DeviceSession,
) {
    suspend operator fun invoke(value: TimedValue<OffOnWithValidation>) {
        // Logging comes before syncing, so if it throws, the sync never runs.
        owner.analyticsRepository.logWatchValue(device, "watch_vibration_mode", j_2.x0(value.value))
        owner.syncUiVibrationMode(device.serialNumber, value)
    }
}
