/*
 * Sends an on/off power setting to the device's state. It returns a Result that, on success,
 * carries the same timed value it was given.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

// Mode 0 syncs the eco mode, any other mode the auto sleep mode
internal class PowerModeSync(
    private val mode: Int,
    private val enabled: Boolean,
    private val repository: PowerSettingsSync,
) : suspend (DeviceSession, TimedValue<*>) -> Result<TimedValue<*>> {
    override suspend fun invoke(device: DeviceSession, settings: TimedValue<*>): Result<TimedValue<*>> {
        val key = if (mode == 0) "watch_eco_mode" else "watch_auto_sleep_mode"
        // The app-side value is logged only when enabled is false; when it is true, the device is
        // updated without logging.
        if (!enabled) {
            val remoteValue = (settings.value as OffOnBoolean).remoteValue
            repository.firebaseAnalyticsRepository.logAppValue(device, key, remoteValue)
        }
        val deviceState = device.getDeviceState()
        // map swaps the update's success value for the input settings, and a failure passes
        // through unchanged.
        return if (mode == 0) {
            (deviceState.updateEcoMode(settings as TimedValue<OffOnBoolean>) as Result<*>).map { settings }
        } else {
            (deviceState.updateAutoSleepMode(settings as TimedValue<OffOnBoolean>) as Result<*>).map { settings }
        }
    }
}
