/*
 * Records a temperature unit reported by the watch. It logs the unit as an analytics value, then
 * passes the full TimedValue on to be saved.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import app.internal.j_2

/**
 * Logs the temperature unit read from the watch, then hands it to
 * [UnitSettingsRepository.saveTemperatureUnit].
 */
class TemperatureSync(
    private val repository: UnitSettingsRepository,
    private val device: DeviceSession,
) : suspend (TimedValue<TemperatureUnit>) -> Unit {
    override suspend fun invoke(unitValue: TimedValue<TemperatureUnit>) {
        val unit = unitValue.value as TemperatureUnit
        // Unlike the kind-based saver, this path uses logWatchValue and is not gated by any skip
        // flag.
        repository.firebaseAnalytics.logWatchValue(device, "watch_unit_temperature", j_2.o0(unit))
        repository.saveTemperatureUnit(unitValue)
    }
}
