package app.sync

import fd.AlertSettingsSync

import app.device.DeviceSession
import app.zip.TimedValue

class SerialNumberCollector(
    private val repository: AlertSettingsSync,
    private val source: DeviceSession,
) {

    suspend operator fun invoke(item: TimedValue<*>) {
        // The serial number is read first so the alarm level is synced under it.
        val serialNumber = source.getSerialNumber()
        repository.syncAlarmLevel(serialNumber, item)
    }
}
