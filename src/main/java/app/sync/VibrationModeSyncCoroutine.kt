/*
 * Routes a vibration mode change through the app change manager under a single-target scope.
 */
package app.sync

import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.zip.TimedValue

private suspend fun UserInterfaceSettingsSync.syncVibrationMode(
    interface_: TimedValue<*>,
    isManual: Boolean,
    value: String,
) {
    // When isManual is true the first lambda does nothing, so updateVibrationMode is skipped.
    appChangeManager.applyValue(
        interface_,
        ChangeScope("USER_INTERFACE", "UI_VIBRATION_MODE", SingleScope(value)),
        if (!isManual) ({ updateVibrationMode(value, it) }) else ({ }),
        { saveVibrationMode(it, isManual) }
    )
}
