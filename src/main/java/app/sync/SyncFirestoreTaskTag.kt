package app.sync

import app.logging.TogLogger
import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Broadcast step of a stored (server-side) unit setting that a watch is notified of: each tag names
 * the unit whose value is handed to the watches still waiting for it.
 */
enum class SyncFirestoreTaskTag : suspend (DeviceSession, TimedValue<*>) -> Result<*> {
    HEIGHT_UNIT_NOTIFY,
    WEIGHT_UNIT_NOTIFY,
    TEMPERATURE_NOTIFY,
    DISTANCE_UNIT_NOTIFY,
    SPEED_UNIT_NOTIFY,
    VERTICAL_SPEED_NOTIFY,
    ELEVATION_NOTIFY,
    PRESSURE_UNIT_NOTIFY;

    override suspend fun invoke(watch: DeviceSession, value: TimedValue<*>): Result<*> {
        // No watch command is known for this setting, so the watch keeps its broadcast pending
        // (FAILED is retried with the next broadcast of the change) instead of counting as updated.
        TogLogger.logWarn(TogPrivacy.N, "$name: no watch command to send $value to ${watch.serialNumber}")
        return Result.failure<Unit>(UnsupportedOperationException("$name: no watch command"))
    }
}
