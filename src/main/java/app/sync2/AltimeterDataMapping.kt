package app.sync2

import app.settings.AltimeterData
import app.settings.sync.WatchServices
import app.viewmodel.coroutines.ClimateZoneData
import app.zip.TimedValue
import app.viewmodel.coroutines.AltimeterData as AltimeterDataWatch

/**
 * The altimeter settings the watch reported, in the app's form: the climate zone keeps the time
 * the watch gave it, and its zone, hemisphere and update mode are turned into the app's values.
 */
fun toDomain(data: AltimeterDataWatch): AltimeterData {
    @Suppress("UNCHECKED_CAST")
    val climateZone = data.climateZone as TimedValue<ClimateZoneData>
    return AltimeterData(TimedValue(climateZone.timeMillis, WatchServices.climateZoneFromWatch(climateZone.value)))
}
