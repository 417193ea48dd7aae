package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode

/** Stores a climate zone update mode set in the app for one watch (and schedules its sync). */
class ScheduleSyncUserSettingsContinuation(
    private val repository: AltimeterRepository,
    private val watchSerialNumber: String,
) : suspend (TimedValue<UpdateMode>) -> Unit {
    override suspend fun invoke(value: TimedValue<UpdateMode>) = repository.pushUpdateMode(value, watchSerialNumber)
}
