package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/** Store step of the eco mode a watch reports: logs it as a watch value, then saves it. */
class ReceiveEcoFallbackLambda(
    private val repository: PowerSettingsSync,
    private val deviceSession: DeviceSession,
) : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<OffOnBoolean>) {
        repository.firebaseAnalyticsRepository.logWatchValue(deviceSession, "watch_eco_mode", value.value.remoteValue)
        repository.updateEcoMode(deviceSession.serialNumber, value)
    }
}
