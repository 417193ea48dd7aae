package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/** Store step of the auto sleep mode set for one watch: saves it and schedules its sync. */
class PushAutoSleepLambda(
    private val repository: PowerSettingsSync,
    private val deviceId: String,
) : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<OffOnBoolean>) = repository.updateAutoSleepMode(deviceId, value)
}
