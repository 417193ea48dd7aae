package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a vertical speed unit chosen in the app: stores it (unless isEnabled says it was read from storage, as
 * pushAllUnits does), then hands the change under UNITS / VERTICAL_SPEED_UNIT to every watch.
 */
class VerticalSpeedUnitContinuation(
    private val repository: UnitSettingsRepository,
    private val value: TimedValue<VerticalSpeedUnit>,
    private val isEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.changeManager.applyValue(
            value,
            ChangeScope("UNITS", "VERTICAL_SPEED_UNIT", AllScope),
            { value: TimedValue<VerticalSpeedUnit> -> if (!isEnabled) repository.saveVerticalSpeedUnit(value) },
            // Sent to each watch as its unit setting (logged unless the value was read from storage).
            DistanceSettingSaveLambda(isEnabled, repository, 6)::invoke,
        )
    }
}
