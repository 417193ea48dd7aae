/*
 * Syncs an alarm level under the session's current serial number. The cast is unchecked, so
 * callers must pass a TimedValue that holds an AlarmLevel.
 */
package app.sync

import fd.AlertSettingsSync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel

class SerialNumberCollector(
    private val repository: AlertSettingsSync,
    private val source: DeviceSession,
) {

    suspend operator fun invoke(item: TimedValue<*>) {
        val serialNumber = source.getSerialNumber()
        @Suppress("UNCHECKED_CAST")
        repository.syncAlarmLevel(serialNumber, item as TimedValue<AlarmLevel>)
    }
}
