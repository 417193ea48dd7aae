package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere

/** Stores a hemisphere set in the app for one watch (and schedules its sync). */
class SaveHemisphere(
    private val repository: AltimeterRepository,
    private val watchSerialNumber: String,
) : suspend (TimedValue<Hemisphere>) -> Unit {
    override suspend fun invoke(value: TimedValue<Hemisphere>) = repository.pushHemisphere(value, watchSerialNumber)
}
