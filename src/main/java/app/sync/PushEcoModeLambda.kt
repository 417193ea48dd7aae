package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/** Store step of the eco mode set for one watch: saves it and schedules its sync. */
class PushEcoModeLambda(
    private val repository: PowerSettingsSync,
    private val deviceId: String,
) : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<OffOnBoolean>) = repository.updateEcoMode(deviceId, value)
}
