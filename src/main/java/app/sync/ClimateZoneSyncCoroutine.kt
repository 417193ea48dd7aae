package app.sync

import app.device.DeviceSession
import app.settings.ClimateZone
import app.zip.TimedValue
import kotlinx.coroutines.flow.FlowCollector

class ClimateZoneSyncCoroutine(
    private val owner: AltimeterRepository,
    private val watchSdk: DeviceSession,
) : FlowCollector<TimedValue<ClimateZone>> {

    override suspend fun emit(value: TimedValue<ClimateZone>) {
        // The analytics event is sent before saving, so a failure here skips the save.
        owner.firebaseAnalyticsRepository.logWatchValue(
            watchSdk = watchSdk,
            eventType = "watch_climate_zone",
            value = value.value.zone.climateZoneToString(),
        )
        // The serial number is read on each emission, not cached.
        val snUs = watchSdk.serialNumber
        owner.saveClimateZoneData(
            snUs = snUs,
            timedClimateZoneValue = value,
        )
    }
}
