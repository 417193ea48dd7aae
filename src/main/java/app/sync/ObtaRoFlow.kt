/*
 * After a debug log, it forwards an alarm-list value from the watch, paired with the bound device,
 * into the repository's alarmChanges flow.
 */
package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import app.zip.TimedValue
import app.viewmodel.coroutines.AlarmDataWatch
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Emits the device together with the received value to [AlarmRepository.alarmChanges].
 */
class ObtaRoFlow(
    private val repository: AlarmRepository,
    private val device: DeviceSession,
) {
    suspend operator fun invoke(value: TimedValue<*>) {
        TogLogger.logDebug(TogPrivacy.N, "AlarmRepository - syncFlow")
        // The generic cast is unchecked, so a wrong element type only shows up where collectors
        // read the list.
        repository.alarmChanges.emit(Pair(device, value as TimedValue<List<AlarmDataWatch>>))
    }
}
