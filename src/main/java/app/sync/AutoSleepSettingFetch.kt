/*
 * Fetches the auto-sleep setting for the serial number of the current session's watch.
 */
package app.sync

import app.device.DeviceSession

class AutoSleepSettingFetch(
    private val serialNumberRepository: PowerSettingsSync,
    private val deviceInfo: DeviceSession
) {
    suspend operator fun invoke() = serialNumberRepository.getAutoSleepSetting(deviceInfo.serialNumber)
}
