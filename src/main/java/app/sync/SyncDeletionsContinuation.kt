/*
 * Deletes the given timers from the local countdown table one by one, then reports their ids to
 * the sync manager as a DELETE on COUNTDOWNS.
 */
package app.sync

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import app.data.dao.CountDownWriteTask
import gb.a_2
import kotlinx.coroutines.CoroutineScope as c0_2
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import app.alarm2.Timer2 as Timer

class SyncDeletionsContinuation(
    private val repository: CountdownSyncRepository,
    private val timers: List<Timer>,
    private val userId: Int
) {
    suspend fun invoke(scope: c0_2) {
        val countdownDao = repository.countDownDao
        val deletions = timers.map { it.toTimerEntity(userId) }
        // Each entry is deleted through the countdown DAO's delete adapter
        deletions.forEach { a_2.M(countdownDao.database, CountDownWriteTask(countdownDao, it, 0)) }
        val syncRepository = repository.syncManager
        val collectionName = SyncCollectionName.COUNTDOWNS
        // The ids form a set, so duplicate timers are reported once; an empty list still calls
        // syncCollection.
        val ids = timers.map { it.id }.toSet()
        syncRepository.syncCollection(collectionName, ids, SyncOperation.DELETE)
    }
}
