/*
 * Forwards a device session and its optional watch command, which may be null, to the settings
 * sync's device-settings upload.
 */
package app.sync

import app.device.DeviceSession
import javax.inject.Inject

class ProfileSyncJob @Inject constructor(
    private val repository: UserInterfaceSettingsSync

): SettingsRepository {
    override suspend operator fun invoke(deviceSession: DeviceSession, commands: WatchCommand?){
        repository.uploadDeviceSettings(deviceSession, commands)
    }
}
