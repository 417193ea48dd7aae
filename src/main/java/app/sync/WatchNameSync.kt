/*
 * Forwards each timed on/off value to the owner's connection-alert sync, together with the serial
 * number fixed at construction.
 */
package app.sync

import fd.AlertSettingsSync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

class WatchNameSync(private val owner: AlertSettingsSync, private val serialNumber: String) : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(p0: TimedValue<OffOnBoolean>) {
        owner.syncConnectionAlertState(serialNumber, p0)
    }
}
