/*
 * Collects timed climate zones from a watch: each value is reported as a watch analytics event,
 * then saved through the repository under the session's serial number. Calling the object as a
 * function does the same as emitting to it.
 */
package app.sync

import app.device.DeviceSession
import app.settings.ClimateZone
import app.zip.TimedValue
import kotlinx.coroutines.flow.FlowCollector
import app.internal.j_2

class ClimateZoneSyncCoroutine(
    private val owner: AltimeterRepository,
    private val watchSdk: DeviceSession,
) : FlowCollector<TimedValue<ClimateZone>>, suspend (TimedValue<ClimateZone>) -> Unit {
    /** Stores a climate zone received from a watch (the change manager's store step). */
    override suspend fun invoke(value: TimedValue<ClimateZone>) = emit(value)


    override suspend fun emit(value: TimedValue<ClimateZone>) {
        // The analytics event is logged before the save, so it is sent even if saving then throws.
        owner.firebaseAnalyticsRepository.logWatchValue(
            watchSdk,
            "watch_climate_zone",
            j_2.u0(value.value.zone),
        )
        val snUs = watchSdk.serialNumber
        owner.saveClimateZoneData(
            watchSerialNumber = snUs,
            climateData = value,
        )
    }
}
