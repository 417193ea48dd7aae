/*
 * Callable that reads the alarm melody stored in the alert settings repository for the session's
 * watch serial number.
 */
package app.sync

import fd.AlertSettingsSync as UserInterfaceRepository

import app.device.DeviceSession

class AlarmMelodyFetch(
    private val repository: UserInterfaceRepository,
    private val watch: DeviceSession
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val serialNumber = watch.serialNumber
        return repository.getAlarmMelody(serialNumber)
    }
}
