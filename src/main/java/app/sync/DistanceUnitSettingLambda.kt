package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a distance unit chosen in the app: stores it (unless stored says it was read from storage, as
 * pushAllUnits does), then hands the change under UNITS / DISTANCE_UNIT to every watch.
 */
class DistanceUnitSettingLambda(
    private val repository: UnitSettingsRepository,
    private val unit: TimedValue<DistanceUnit>,
    private val stored: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.changeManager.applyValue(
            unit,
            ChangeScope("UNITS", "DISTANCE_UNIT", AllScope),
            { value: TimedValue<DistanceUnit> -> if (!stored) repository.saveDistanceUnit(value) },
            // Sent to each watch as its unit setting (logged unless the value was read from storage).
            DistanceSettingSaveLambda(stored, repository, 0)::invoke,
        )
    }
}
