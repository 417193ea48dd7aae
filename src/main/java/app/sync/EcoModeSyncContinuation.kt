/*
 * Logs the eco mode's remote value for the device to analytics, then updates eco mode for the
 * device's serial number with the whole timed input.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

suspend fun EcoModeSyncContinuation(
    powerSettingsSync: PowerSettingsSync,
    device: DeviceSession,
    input: TimedValue<OffOnBoolean>
) {
    val remote = input.value.remoteValue
    powerSettingsSync.firebaseAnalyticsRepository.logWatchValue(device, "watch_eco_mode", remote)

    val watchSerialNumber = device.serialNumber
    powerSettingsSync.updateEcoMode(watchSerialNumber, input)
}
