/*
 * Converts the hemisphere of a timed climate zone to a string and logs it for the watch. It then
 * saves the whole timed value under the watch's serial number.
 */
package app.sync

import app.device.DeviceSession
import app.settings.ClimateZone
import app.zip.TimedValue
import app.internal.hemisphereToString

class WatchHemisphereSync(private val service: AltimeterRepository, private val watch: DeviceSession) : suspend (TimedValue<ClimateZone>) -> Unit {
    override suspend fun invoke(p0: TimedValue<ClimateZone>) {
        val hemisphere = hemisphereToString((p0.value as ClimateZone).hemisphere)
        service.firebaseAnalyticsRepository.logWatchValue(watch, "watch_hemisphere", hemisphere)
        service.saveClimateZoneData(watch.serialNumber, p0)
    }
}
