package app.changes.steps

import app.sync4.Broadcast2
import app.sync4.WatchDestination
import com.fenbetia.chronosnba.data.changemanager.models.Operation
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.steps.StepsChangeDao
import org.joda.time.DateTime as DateTimeValue
import app.device.DeviceSession
import mappers.StepsChangeEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging.TogLogger
import mappers.asChange
import mappers.toSerialNumber

/**
 * Service managing steps changes
 */
class StepsChangeManagerService(private val stepsChangeManagerDao: StepsChangeDao) {
    private val mutex = Mutex()
    private val changes = MutableStateFlow<List<StepsChange>>(listOf())
    private var flushed = false

    /**
     * Gets the steps changes for the given watch serial number
     *
     * @param watchSN the watch serial number
     * @return the list of steps changes
     */
    suspend fun getChangesForWatch(watchSN: String): List<StepsChange> {
        TogLogger.d(TogPrivacy.N, "StepsChangeManagerService get changes for watchSN=$watchSN")
        return mutex.withLock {
            changes.value
                .filter {
                    // A change matches if any of its broadcasts targets the watch; sourceWatchSN
                    // is not considered.
                    it.broadcasts.any { broadcast ->
                        broadcast.destination.toSerialNumber() == watchSN
                    }
                }
        }
    }

    /**
     * Deletes changes occurred before the given date
     *
     * @param date the date to delete change before with
     */
    suspend fun deleteChangesBefore(date: DateTimeValue) {
        // Only changes strictly before the date are removed; one at exactly that date stays. Each
        // deleteChange call takes the lock on its own.
        val changesToDelete = changes.first().filter { it.date < date }
        changesToDelete.map { deleteChange(it) }
    }

    /**
     * Creates a new steps change and adds it to the list
     *
     * @param date the change date
     * @param sourceWatchSN the watch serial number where steps changes have been sent from
     * @param destinations the list of devices to send the changes to
     * @return the new change created
     */
    suspend fun createChange(
        date: DateTimeValue,
        sourceWatchSN: String?,
        destinations: List<DeviceSession>
    ): StepsChange {
        val broadcasts = destinations.map { destination ->
            TogLogger.d(
                TogPrivacy.N,
                "StepsChangeManagerService createChange for destinationSN=${destination.serialNumber}"
            )
            Broadcast2(WatchDestination(destination.serialNumber))
        }.toSet()
        val change = StepsChange(
            date = date, broadcasts = broadcasts, sourceWatchSN = sourceWatchSN
        )
        mutex.withLock {
            // A new list is emitted rather than mutating the current value, since StateFlow only
            // notifies collectors when the emitted value differs from the previous one.
            changes.emit(changes.value.toMutableList().also { it.add(change) })
        }
        saveChange(change)
        return change
    }

    /**
     * Deletes a steps change
     *
     * @param changeToDelete the steps change to delete
     */
    suspend fun deleteChange(changeToDelete: StepsChange) {
        mutex.withLock {
            val changesValue = changes.value
            val newChanges = changesValue.filter {
                it.changeId != changeToDelete.changeId
            }
            // Number of entries that had this changeId, e.g. 3 before and 2 after gives 1; 0 if
            // the change was not in memory.
            val deleted = changesValue.size - newChanges.size
            TogLogger.d(
                TogPrivacy.P,
                "StepsChangeManagerService.delete $deleted changes for " +
                        "${StepsChangeEntity(changeToDelete.changeId, changeToDelete.sourceWatchSN, changeToDelete.date)}"
            )
            changes.emit(newChanges)
        }
        stepsChangeManagerDao.delete(changeToDelete.date)
    }

    /**
     * Clears all the changes
     */
    suspend fun clearAll() {
        stepsChangeManagerDao.clearAll()
        mutex.withLock {
            changes.emit(listOf())
        }
    }

    /** Clears all the changes (clearAll), as the steps repository's reset calls it. */
    suspend fun clear() = clearAll()

    /**
     * Loads the changes stored in DB into the in-memory list.
     *
     * It happens only one time; the changes created afterwards are kept in memory and saved to DB
     */
    suspend fun sendChanges() {
        // Fast path without the lock. The flag is checked again inside the lock, so concurrent
        // callers read the DB only once.
        if (flushed) return
        mutex.withLock {
            if (!flushed) {
                val allDbChanges = stepsChangeManagerDao.getAllStepsChanges().map {
                    it.asChange(op = Operation.UPDATE)
                }
                // The loaded rows replace the whole in-memory list, each marked as
                // Operation.UPDATE.
                changes.emit(allDbChanges)
            }
            // Set even when the branch was skipped, so later calls return at the fast path.
            flushed = true
        }
    }

    /**
     * Finds the change having given date as a timestamp
     */
    suspend fun findChange(date: DateTimeValue): StepsChange? {
        TogLogger.d(TogPrivacy.N, "StepsChangeManagerService pendingChange date=$date, changes.value=${changes.value}")
        val change = mutex.withLock {
            // Returns only the first change in list order with this date, or null if none matches.
            changes.value.firstOrNull { it.date == date }
        }
        return change
    }

    /**
     * Saves change data to DB.
     *
     * Errors while saving are logged and not rethrown.
     *
     * @param change change to save
     */
    suspend fun saveChange(change: StepsChange) {
        TogLogger.d(
            TogPrivacy.P,
            "StepsChangeManagerService.save change in DB: ${
                StepsChangeEntity(
                    changeId = change.changeId,
                    sourceWatchSN = change.sourceWatchSN,
                    date = change.date
                )
            }"
        )

        try {
            stepsChangeManagerDao.insertChange(
                StepsChangeEntity(
                    changeId = change.changeId,
                    sourceWatchSN = change.sourceWatchSN,
                    date = change.date
                )
            )
        } catch (ex: Exception) {
            TogLogger.e(TogPrivacy.N, "${ex.message}")
        }
    }
}
