package app.sync

import app.logging.TogLogger
import app.sync4.SyncItem
import app.zip.TimedValue
import com.fenbetia.chronosnba.data.changemanager.models.Status
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Broadcast step of a setting change received from a watch: each tag names the setting whose change
 * is handed to the watches still waiting for it. The change's pending broadcasts stay open in the
 * change service until each watch confirms it.
 */
enum class SyncTaskTag : suspend (SyncItem, TimedValue<*>) -> Unit {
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
    GENDER_SYNC;

    override suspend fun invoke(change: SyncItem, value: TimedValue<*>) {
        val waiting = change.items.filter { it.status == Status.PENDING || it.status == Status.FAILED }
        TogLogger.logDebug(
            TogPrivacy.N,
            "$name: ${change.dataStructureName} ${change.dataIdentifier} = $value for ${waiting.map { it.destination }}"
        )
    }
}
