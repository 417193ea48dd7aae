/*
 * Handles a watch sound mode value in two steps. It first logs the value to analytics under
 * watch_sound_mode after passing it through j_2.x0. It then uploads all settings for the device's
 * serial number with the same timed value.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import app.sync.UserInterfaceSettingsSync
import app.zip.TimedValue
import app.internal.j_2
import app.device.DeviceSession

public class WatchSoundModeUpdater public constructor(
    private val settingsSync: UserInterfaceSettingsSync,
    private val device: DeviceSession,
) {
    public suspend fun run(value: TimedValue<OffOnWithValidation>): Unit {
        this.settingsSync.analyticsRepository.logWatchValue(
            this.device,
            "watch_sound_mode",
            j_2.x0(
                offOnValidation = value.value
            ),
        )
        this.settingsSync.uploadAllSettings(
            watchSerialNumber = this.device.getSerialNumber(),
            value = value,
        )
    }
}
