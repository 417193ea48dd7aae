package app.sync

import app.alarm2.UnitSettings
import kotlinx.coroutines.CoroutineScope

/** Reads the eight stored unit settings (each its default with time 0 when none is stored). */
class UnitSettingsLoader(
    private val repository: UnitSettingsRepository,
) : suspend (CoroutineScope) -> UnitSettings {
    override suspend fun invoke(scope: CoroutineScope): UnitSettings = WatchDataLoader(repository).load()
}
