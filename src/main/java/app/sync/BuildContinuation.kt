package app.sync

import app.settings.ClimateZone
import app.zip.TimedValue

/**
 * Supplies the climate data stored in the app (loaded once before the watch's values are compared)
 * to the change manager, which compares the watch's value with it.
 */
class BuildContinuation(private val localData: TimedValue<ClimateZone>) : suspend () -> TimedValue<ClimateZone> {
    override suspend fun invoke(): TimedValue<ClimateZone> = localData
}
