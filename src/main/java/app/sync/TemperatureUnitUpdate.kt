package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a temperature unit chosen in the app: stores it (unless stored says it was read from storage, as
 * pushAllUnits does), then hands the change under UNITS / TEMPERATURE_UNIT to every watch.
 */
class TemperatureUnitUpdate(
    private val repository: UnitSettingsRepository,
    private val unit: TimedValue<TemperatureUnit>,
    private val stored: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.changeManager.applyValue(
            unit,
            ChangeScope("UNITS", "TEMPERATURE_UNIT", AllScope),
            { value: TimedValue<TemperatureUnit> -> if (!stored) repository.saveTemperatureUnit(value) },
            // Sent to each watch as its unit setting (logged unless the value was read from storage).
            DistanceSettingSaveLambda(stored, repository, 5)::invoke,
        )
    }
}
