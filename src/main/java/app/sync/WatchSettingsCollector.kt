/*
 * Forwards received watch settings unchanged to the settings repository's updateSettings.
 */
package app.sync

import app.sync.SettingsRepository
import app.settings.WatchSettings

class WatchSettingsCollector(
    private val settingsRepository: SettingsRepository
) {

    suspend fun onSettings(settings: WatchSettings) {
        settingsRepository.updateSettings(settings)
    }
}
