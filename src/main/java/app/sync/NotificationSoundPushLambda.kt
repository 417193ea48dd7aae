package app.sync

import app.device.DeviceSession

/**
 * Reads the watch's serial number via [DeviceSession.serialNumber]
 * and calls [SerialRepository.syncSerial] with it.
 */
class NotificationSoundPushLambda(
    private val repository: UserInterfaceSettingsSync,
    private val device: DeviceSession,
) {
    /**
     * The serial number is read on every call, not at construction.
     */
    suspend operator fun invoke() =
        repository.getNotificationSoundSetting(device.serialNumber)
}
