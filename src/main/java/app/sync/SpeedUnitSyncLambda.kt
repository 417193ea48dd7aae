package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue
import kotlinx.coroutines.CoroutineScope

class SpeedUnitSyncLambda(
    private val repository: UnitSettingsRepository,
    private val item: TimedValue<*>,
    private val enabled: Boolean,
) {

    suspend operator fun CoroutineScope.invoke() {
        // The change is scoped to UNITS / SPEED_UNIT for all entries, and the remote save always
        // runs.
        repository.changeManager.applyValue(
            item,
            ChangeScope("UNITS", "SPEED_UNIT", AllScope),
            if (enabled) {
                {}
            } else {
                // The local step only does work when disabled; when enabled it is a no-op.
                DistanceUnitLambda(repository, 6)
            },
            UnitSettingSaveLambda(enabled, repository, null, 3),
        )
    }
}
