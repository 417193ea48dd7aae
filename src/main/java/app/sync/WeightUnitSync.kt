package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a weight unit chosen in the app: stores it (unless metric says it was read from storage, as
 * pushAllUnits does), then hands the change under UNITS / WEIGHT_UNIT to every watch.
 */
class WeightUnitSync(
    private val owner: UnitSettingsRepository,
    private val device: TimedValue<WeightUnit>,
    private val metric: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.changeManager.applyValue(
            device,
            ChangeScope("UNITS", "WEIGHT_UNIT", AllScope),
            { value: TimedValue<WeightUnit> -> if (!metric) owner.saveWeightUnit(value) },
            // Sent to each watch as its unit setting (logged unless the value was read from storage).
            DistanceSettingSaveLambda(metric, owner, 7)::invoke,
        )
    }
}
