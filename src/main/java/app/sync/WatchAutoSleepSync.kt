/*
 * Logs a watch's new auto-sleep mode to analytics by its remote value, then passes it to
 * updateAutoSleepMode with the watch's serial number.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

class WatchAutoSleepSync(
    val syncer: PowerSettingsSync,
    val watch: DeviceSession,
) {
    suspend operator fun invoke(value: TimedValue<OffOnBoolean>) {
        syncer.firebaseAnalyticsRepository.logWatchValue(watch, "watch_auto_sleep_mode", (value.value as OffOnBoolean).remoteValue)
        syncer.updateAutoSleepMode(watch.serialNumber, value)
    }
}
