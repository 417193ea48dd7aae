/*
 * Applies a timed magnetic-declination value for a device: it writes the settings with a forced
 * local update, syncs the timed value under the serial number, then sets the auto-mode flag from
 * the update mode.
 */
package app.sync

import app.device.DeviceSession
import app.settings.MagneticDeclinationData
import app.zip.TimedValue

class WatchSyncCoroutine(
    private val repository: CompassRepository,
    private val device: DeviceSession,
) {

    suspend operator fun invoke(data: TimedValue<MagneticDeclinationData>) {
        val magneticDeclinationData = data.value
        repository.writeSettings(
            device,
            magneticDeclinationData,
            forceLocalUpdate = true
        )
        repository.syncSettingsCollection(data, device.serialNumber)
        repository.mutableAutoMode.update(magneticDeclinationData.magneticUpdateMode.isAuto())
    }
}
