package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a speed unit chosen in the app: stores it (unless enabled says it was read from storage, as
 * pushAllUnits does), then hands the change under UNITS / SPEED_UNIT to every watch.
 */
class SpeedUnitSyncLambda(
    private val repository: UnitSettingsRepository,
    private val item: TimedValue<HorizontalSpeedUnit>,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.changeManager.applyValue(
            item,
            ChangeScope("UNITS", "SPEED_UNIT", AllScope),
            { value: TimedValue<HorizontalSpeedUnit> -> if (!enabled) repository.saveHorizontalSpeedUnit(value) },
            // Sent to each watch as its unit setting (logged unless the value was read from storage).
            DistanceSettingSaveLambda(enabled, repository, 3)::invoke,
        )
    }
}
