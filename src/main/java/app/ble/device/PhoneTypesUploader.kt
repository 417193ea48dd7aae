/*
 * Detects the phone's device types and hands them to the device's phone configuration service.
 */
package app.ble.device

import app.sync.PhoneDeviceDetector

internal class PhoneTypesUploader(
    private val device: WatchDevice
) {
    public suspend fun run() {
        val types = (device.phoneDeviceDetector as PhoneDeviceDetector).detectDeviceType()
        device.phoneConfigurationService.setPhoneDeviceTypes(types)
    }
}
