package app.sync

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import app.data.QueryCallable as DatabaseTask
import gb.a_2
import kotlinx.coroutines.CoroutineScope as c0_2
import syncutil.SyncFunctions
import timer.Timer

class SyncDeletionsContinuation(
    private val repository: CountdownSyncRepository,
    private val timers: List<Timer>,
    private val userId: Int
) {
    suspend fun invoke(scope: c0_2) {
        val countdownDao = repository.countdownDao
        val deletions = timers.map { it.toEntity(userId) }
        // Task 5 writes the entries through the countdown DAO
        a_2.M(countdownDao.database, DatabaseTask(5, countdownDao, deletions))
        val syncRepository = repository.syncRepository
        val collectionName = SyncCollectionName.COUNTDOWNS
        // Ids are collected into a set, so a timer id listed twice is recorded once.
        val ids = timers.map { it.id }.toSet()
        // Deletions are recorded only after the entries are handed to the database task above.
        SyncFunctions.recordDeletions(syncRepository, collectionName, ids)
    }
}
