package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone

/** Stores a climate zone set in the app for one watch (and schedules its sync). */
class ValidateSaveChange(
    private val repository: AltimeterRepository,
    private val watchSerialNumber: String,
) : suspend (TimedValue<Zone>) -> Unit {
    override suspend fun invoke(value: TimedValue<Zone>) = repository.pushClimateZone(value, watchSerialNumber)
}
