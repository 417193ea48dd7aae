/*
 * Returns the settings sync's notification-vibration setting lookup for the serial number taken
 * from the given device session.
 */
package app.sync

import app.device.DeviceSession
import javax.inject.Inject

class SerialNumberFetchJob @Inject constructor(
    private val repository: UserInterfaceSettingsSync
) : StartSyncRepository {
    override suspend operator fun invoke(deviceSession: DeviceSession) = repository.getNotificationVibrationSetting(deviceSession.serialNumber)

}
