/*
 * Reads the device's serial number on each call and passes it, with the timed value, to
 * collectForSerial.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue

class SerialNumberContinuation(
    private val source: SerialNumberSource,
    private val device: DeviceSession
) {
    suspend fun invoke(value: TimedValue) {
        val serial = device.getSerialNumber()
        SerialNumberSource.collectForSerial(source, serial, value)
    }
}
