package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a elevation unit chosen in the app: stores it (unless enabled says it was read from storage, as
 * pushAllUnits does), then hands the change under UNITS / ELEVATION_UNIT to every watch.
 */
class ElevationUnitSync(
    private val syncer: UnitSettingsRepository,
    private val settings: TimedValue<ElevationUnit>,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncer.changeManager.applyValue(
            settings,
            ChangeScope("UNITS", "ELEVATION_UNIT", AllScope),
            { value: TimedValue<ElevationUnit> -> if (!enabled) syncer.saveElevationUnit(value) },
            // Sent to each watch as its unit setting (logged unless the value was read from storage).
            DistanceSettingSaveLambda(enabled, syncer, 1)::invoke,
        )
    }
}
