package app.sync

import app.logging.TogLogger
import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Broadcast step of a setting change received from a watch: each tag names the setting whose change
 * is handed to the watches still waiting for it. The change's pending broadcasts stay open in the
 * change service until each watch confirms it.
 */
enum class SyncTaskTag : suspend (DeviceSession, TimedValue<*>) -> Result<*> {
    UNIT_SYNC,
    HEIGHT_UNIT_SYNC,
    DISTANCE_UNIT_SYNC,
    TEMPERATURE_UNIT_SYNC,
    SPEED_UNIT_SYNC,
    VERTICAL_SPEED_SYNC,
    ELEVATION_UNIT_SYNC,
    PRESSURE_UNIT_SYNC,
    FIRST_DAY_OF_WEEK_SYNC,
    BIRTHDAY_SYNC,
    GENDER_SYNC,
    HEIGHT_SYNC,
    WEIGHT_SYNC;

    override suspend fun invoke(watch: DeviceSession, value: TimedValue<*>): Result<*> {
        // No watch command is known for this setting, so the watch keeps its broadcast pending
        // (FAILED is retried with the next broadcast of the change) instead of counting as updated.
        TogLogger.logWarn(TogPrivacy.N, "$name: no watch command to send $value to ${watch.serialNumber}")
        return Result.failure<Unit>(UnsupportedOperationException("$name: no watch command"))
    }
}
