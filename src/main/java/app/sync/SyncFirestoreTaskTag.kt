package app.sync

import app.logging.TogLogger
import app.sync4.SyncItem
import app.zip.TimedValue
import com.fenbetia.chronosnba.data.changemanager.models.Status
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Broadcast step of a stored (server-side) unit setting that a watch is notified of: each tag names
 * the unit whose value is handed to the watches still waiting for it.
 */
enum class SyncFirestoreTaskTag : suspend (SyncItem, TimedValue<*>) -> Unit {
    HEIGHT_UNIT_NOTIFY,
    WEIGHT_UNIT_NOTIFY,
    TEMPERATURE_NOTIFY,
    DISTANCE_UNIT_NOTIFY,
    SPEED_UNIT_NOTIFY,
    VERTICAL_SPEED_NOTIFY,
    ELEVATION_NOTIFY,
    PRESSURE_UNIT_NOTIFY;

    override suspend fun invoke(change: SyncItem, value: TimedValue<*>) {
        val waiting = change.items.filter { it.status == Status.PENDING || it.status == Status.FAILED }
        TogLogger.logDebug(
            TogPrivacy.N,
            "$name: ${change.dataIdentifier} = $value for ${waiting.map { it.destination }}"
        )
    }
}
