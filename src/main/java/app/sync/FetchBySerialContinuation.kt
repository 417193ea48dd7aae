/*
 * Returns whatever findBySerialNumber gives for the device's serial number, read at call time.
 */
package app.sync

import app.device.DeviceSession

class FetchBySerialContinuation(
    private val repository: SerialRepository,
    private val device: DeviceSession
) {
    suspend fun invoke(): Any? = repository.findBySerialNumber(device.getSerialNumber())
}
