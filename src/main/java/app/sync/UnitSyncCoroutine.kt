package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a pressure unit chosen in the app: stores it (unless stored says it was read from storage, as
 * pushAllUnits does), then hands the change under UNITS / PRESSURE_UNIT to every watch.
 */
class UnitSyncCoroutine(
    private val repository: UnitSettingsRepository,
    private val unit: TimedValue<PressureUnit>,
    private val stored: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.changeManager.applyValue(
            unit,
            ChangeScope("UNITS", "PRESSURE_UNIT", AllScope),
            { value: TimedValue<PressureUnit> -> if (!stored) repository.savePressureUnit(value) },
            // Sent to each watch as its unit setting (logged unless the value was read from storage).
            DistanceSettingSaveLambda(stored, repository, 4)::invoke,
        )
    }
}
