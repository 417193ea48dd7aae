/*
 * Looks up the stored UI sound setting for the wrapped watch's serial number, returning null when
 * there is none.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue

class UiSoundPushLambda(
    private val settings: UserInterfaceSettingsSync,
    private val watch: DeviceSession,
) {
    suspend operator fun invoke(): TimedValue<*>? {
        return settings.getUiSoundSetting(watch.serialNumber)
    }
}
