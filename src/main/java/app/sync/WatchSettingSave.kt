package app.sync

import app.zip.TimedValue

/**
 * Saves a watch setting under [key].
 */
private class WatchSettingSave(private val syncer: ConfigRepository, val key: String) {
    suspend fun run(setting: TimedValue<*>) {
        // Every key is saved through saveGoalAlert.
        ConfigRepository.saveGoalAlert(syncer, setting, key)
    }
}
