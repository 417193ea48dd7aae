/*
 * Builds the TIME_AND_DATE / FIRST_DAY_OF_WEEK key in the default scope and passes it, with the
 * timed value, to the manager's synchronizer.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope as c0_2
import prefs.SettingKey
import prefs.SettingScope
import app.zip.TimedValue

class FirstDayOfWeekContinuation(
    private val manager: FormatSettingsManager,
    private val timed: TimedValue,
    private val logChange: Boolean
) {
    suspend operator fun invoke(scope: c0_2) {
        val descriptor = SettingKey("TIME_AND_DATE", "FIRST_DAY_OF_WEEK", SettingScope.DEFAULT)
        // False picks FirstDayOfWeekAction with the manager, true picks
        // FirstDayOfWeekDefaultAction.
        val resetFlags = if (!logChange) FirstDayOfWeekAction(manager, null) else FirstDayOfWeekDefaultAction(null)
        val footprint = SettingUpdateAction(logChange, manager, null, 1)
        manager.synchronizer.synchronize(timed, descriptor, resetFlags, footprint)
    }
}
