package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a height unit chosen in the app: stores it (unless isWatchWithBF810 says it was read from storage, as
 * pushAllUnits does), then hands the change under UNITS / HEIGHT_UNIT to every watch.
 */
class HeightUnitSettingSync(
    private val repository: UnitSettingsRepository,
    private val unit: TimedValue<HeightUnit>,
    private val isWatchWithBF810: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.changeManager.applyValue(
            unit,
            ChangeScope("UNITS", "HEIGHT_UNIT", AllScope),
            { value: TimedValue<HeightUnit> -> if (!isWatchWithBF810) repository.saveHeightUnit(value) },
            // Sent to each watch as its unit setting (logged unless the value was read from storage).
            DistanceSettingSaveLambda(isWatchWithBF810, repository, 2)::invoke,
        )
    }
}
