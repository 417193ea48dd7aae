/*
 * Passes a timed value to the owner as the auto-sleep mode for one fixed serial number.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

internal class SaveSettingLambda(
    private val owner: PowerSettingsSync,
    private val serialNumber: String,
) : suspend (TimedValue<*>) -> Unit {
    override suspend operator fun invoke(mode: TimedValue<*>) {
        // Callers must pass a value holding an OffOnBoolean, because this generic cast does not
        // check it.
        owner.updateAutoSleepMode(serialNumber, mode as TimedValue<OffOnBoolean>)
    }
}
