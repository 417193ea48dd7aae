/*
 * Applies a timed climate-zone value received for one device: it logs the zone's update mode to
 * analytics, sets the repository's auto-mode state from that mode, then saves the timed value
 * under the device's serial number.
 */
package app.sync

import app.device.DeviceSession
import app.settings.ClimateZone
import app.zip.TimedValue
import app.internal.j_2
import kotlinx.coroutines.flow.update

class ClimateZoneUpdateCoroutine(
    private val repository: AltimeterRepository,
    private val device: DeviceSession,
) : suspend (TimedValue<ClimateZone>) -> Unit {

    override suspend fun invoke(data: TimedValue<ClimateZone>) {
        val updateMode = data.value.updateMode
        repository.firebaseAnalyticsRepository.logWatchValue(
            device,
            "watch_climate_zone_update_mode",
            j_2.t0(updateMode)
        )
        repository.autoModeState.update { updateMode.isAuto }

        repository.saveClimateZoneData(device.serialNumber, data)
    }
}
