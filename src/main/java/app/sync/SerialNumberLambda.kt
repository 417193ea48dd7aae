/*
 * Fetches the alarm level stored for one watch, keyed by its serial number, and the returned timed
 * value may hold null.
 */
package app.sync

import fd.AlertSettingsSync as UserInterfaceRepository

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel

internal class SerialNumberLambda(
    private val owner: UserInterfaceRepository,
    private val watch: DeviceSession,
) : suspend () -> TimedValue<AlarmLevel?> {
    override suspend fun invoke(): TimedValue<AlarmLevel?> {
        return owner.getAlarmLevel(watch.serialNumber)
    }
}
