package app.sync

import kotlinx.coroutines.CoroutineScope as c0_2
import prefs.SettingKey
import prefs.SettingScope
import app.zip.TimedValue

class VerticalSpeedUnitContinuation(
    private val repository: UnitSettingsRepository,
    private val value: TimedValue,
    private val isEnabled: Boolean
) {
    suspend operator fun invoke(scope: c0_2) {
        val description = SettingKey("UNITS", "VERTICAL_SPEED_UNIT", SettingScope.DEFAULT)
        // A disabled setting selects SettingAction with code 9; an enabled one selects the default
        // action built with null.
        val reset = if (!isEnabled) SettingAction(repository, 9) else VerticalSpeedUnitDefaultAction(null)
        val sync = SettingChangeAction(isEnabled, repository, null, 6)
        repository.synchronizer.synchronize(value, description, reset, sync)
    }
}
