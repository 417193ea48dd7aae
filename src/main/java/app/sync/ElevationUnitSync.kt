package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import kotlinx.coroutines.CoroutineScope

class ElevationUnitSync(
    private val syncer: UnitSettingsRepository,
    private val settings: TimedValue<*>,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The change applies to the UNITS/ELEVATION_UNIT scope across all targets. The value is
        // read through DistanceUnitLambda only when enabled is false.
        syncer.changeManager.applyValue(
            settings,
            ChangeScope("UNITS", "ELEVATION_UNIT", AllScope),
            if (!enabled) DistanceUnitLambda(syncer, 4) else DisabledUnitLambda(null),
            UnitSettingSync(enabled, syncer, null, 1),
        )
    }
}
