package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/** Store step of the auto sleep mode a watch reports: logs it as a watch value, then saves it. */
class ReceiveSleepFallbackLambda(
    private val repository: PowerSettingsSync,
    private val deviceSession: DeviceSession,
) : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<OffOnBoolean>) {
        repository.firebaseAnalyticsRepository.logWatchValue(deviceSession, "watch_auto_sleep_mode", value.value.remoteValue)
        repository.updateAutoSleepMode(deviceSession.serialNumber, value)
    }
}
