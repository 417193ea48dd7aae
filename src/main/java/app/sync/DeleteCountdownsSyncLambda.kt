/*
 * Reads the IDs of the current user's countdowns and hands them to the sync manager as a DELETE on
 * the COUNTDOWNS collection. After that call returns, it runs DaoCallable on the same DAO in a
 * write transaction.
 */
package app.sync

import android.os.CancellationSignal
import app.data.callable.DaoCallable
import app.data.dao.TimerRecordLoader as QueryCallable
import java.util.UUID
import androidx.room.RoomSQLiteQuery
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import kotlinx.coroutines.CoroutineScope
import androidx.room.CoroutinesRoom

class DeleteCountdownsSyncLambda(
    private val repository: CountdownSyncRepository,
) {

    suspend operator fun CoroutineScope.invoke() {
        val currentUserOidId = repository.userAccountRepository.getUserOid()
        val countDownDao = repository.countDownDao
        val query = RoomSQLiteQuery.acquire("SELECT id FROM Countdown WHERE userId =?", 1)
        query.bindLong(1, currentUserOidId.toLong())
        val cancellationSignal = CancellationSignal()
        // This is a read outside a transaction. The cancellation signal lets Room stop the query
        // if the coroutine is cancelled.
        val remoteIdsList = CoroutinesRoom.execute(
            countDownDao.database,
            false,
            cancellationSignal,
            QueryCallable(countDownDao, query, 2),
        )
        repository.syncManager.syncCollection(
            collection = SyncCollectionName.COUNTDOWNS,
            remoteIds = (remoteIdsList as List<*>).filterIsInstance<UUID>().toSet(),
            operation = SyncOperation.DELETE,
        )
        val dao = repository.countDownDao
        CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 1))
    }
}
