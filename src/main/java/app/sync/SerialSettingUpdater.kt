package app.sync

import app.device.DeviceSession
import app.alarm2.AlarmList
import kotlinx.coroutines.withContext
import app.zip.TimedValue

/**
 * Runs the alarm sync for the device's serial number in the repository's scope.
 */
internal class SerialSettingUpdater(
    private val repository: AlarmRepository,
    private val device: DeviceSession,
) : suspend (TimedValue<*>) -> Unit {
    override suspend fun invoke(value: TimedValue<*>) {
        // The serial is read here, before the sync is handed to the repository's scope.
        val getDeviceSetting = device.getSerialNumber()
        @Suppress("UNCHECKED_CAST")
        withContext(repository.scope) {
            ObtaRoContinuation(repository, getDeviceSetting, value as TimedValue<AlarmList>)
        }
    }
}
