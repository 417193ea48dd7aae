/*
 * Reads the watch serial number from the device session and returns the eco mode setting for that
 * device.
 */
package app.sync

import app.device.DeviceSession

class SerialNumberCoroutine(
    private val powerSettingsSync: PowerSettingsSync,
    private val deviceConnectivityCallbacks: DeviceSession,
) {
    suspend operator fun invoke(): Any? {
        val watchSerialNumber = deviceConnectivityCallbacks.getSerialNumber()
        return powerSettingsSync.getEcoModeSetting(deviceId = watchSerialNumber)
    }
}
