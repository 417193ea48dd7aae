/*
 * Saves a timed on/off setting under the given key through the goal alert save.
 */
package app.sync

import app.zip.TimedValue

/**
 * Saves a watch setting under [key].
 */
private class WatchSettingSave(private val syncer: ActivityTrackingRepository, val key: String) {
    suspend fun run(setting: TimedValue<*>) {
        // Because of erasure, only TimedValue itself is checked, not its value type.
        @Suppress("UNCHECKED_CAST")
        syncer.saveGoalAlert(setting as TimedValue<com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean>, key)
    }
}
