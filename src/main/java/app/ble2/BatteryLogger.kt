/*
 * Writes one info log line with a capacity, the session's serial number and its first health
 * value.
 */
package app.ble2

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.first

internal suspend fun batteryLogger(capacity: Int, battery: DeviceSession) {
    val serialNumber = battery.serialNumber
    val result = battery.observeHealth().first()
    TogLogger.logInfo(TogPrivacy.N, "Battery capacity $capacity $serialNumber $result")
}
