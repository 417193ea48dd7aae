/*
 * Tracks one change and the delivery status of each of its broadcasts, guarding them with a
 * coroutine Mutex. The read methods take the lock, filter by status and return a new list. The
 * update method takes the same lock and sets a matching broadcast's status in place.
 */
package app.changes.steps

import endpoint.WatchRef as ResultUtils
import app.sync4.Broadcast2
import app.user.dao.AppUtils
import com.fenbetia.chronosnba.data.changemanager.models.Operation
import com.fenbetia.chronosnba.data.changemanager.models.Status
import org.joda.time.DateTime as DateTimeValue
import kotlinx.coroutines.sync.Mutex
import java.util.UUID

/**
 * With the default empty broadcast set, isAllDone returns true, because all on an empty collection
 * is true.
 */
class StepsChange(val sourceWatchSN: String?, val changeId: UUID = UUID.randomUUID(), val date: DateTimeValue = AppUtils.now(), val operation: Operation = Operation.CREATION, val broadcasts: Set<Broadcast2> = emptySet()) {
    val mutex: Mutex = Mutex()

    /** The change's id (changeId). */
    val id: UUID get() = changeId

    suspend fun isAllDone(): Boolean {
        mutex.lock(null)
        try {
            return broadcasts.all { it.status == Status.DONE }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * A null source returns every pending or failed broadcast. The lock is held only inside
     * getPendingOrFailedBroadcasts, so this filter runs on the returned list.
     */
    suspend fun getBroadcastsForSource(source: ResultUtils?): List<Broadcast2> {
        return getPendingOrFailedBroadcasts().filter { source == null || it.destination == source }
    }

    suspend fun getPendingOrFailedBroadcasts(): List<Broadcast2> {
        mutex.lock(null)
        try {
            return broadcasts.filter { it.status == Status.PENDING || it.status == Status.FAILED }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun updateBroadcastStatus(destination: ResultUtils, status: Status) {
        mutex.lock(null)
        try {
            // first throws NoSuchElementException when no broadcast matches, and finally still
            // releases the lock. When several match, only the first in iteration order changes.
            broadcasts.first { it.destination == destination }.status = status
        } finally {
            mutex.unlock(null)
        }
    }

    // Equality and hashing depend only on the date.
    override fun equals(other: Any?) = other is StepsChange && date == other.date

    /**
     * Two changes with the same date but different changeIds are equal, so a HashSet keeps only
     * one of them.
     */
    override fun hashCode() = date.hashCode()

    override fun toString(): String {
        return "StepsChange(sourceWatchSN=$sourceWatchSN, changeId=$changeId, date=$date, operation=$operation, broadcasts=$broadcasts)"
    }
}
