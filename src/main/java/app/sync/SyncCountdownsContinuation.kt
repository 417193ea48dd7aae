/*
 * Writes a countdown through a database write task, then asks the sync manager to sync the
 * countdowns collection for that countdown's id.
 */
package app.sync

import app.chrono.entity.CountDownEntity
import app.data.dao.CountDownWriteTask
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName

suspend fun CountdownSyncRepository.syncCountdown(countdown: CountDownEntity) {
    countDownDao.database.runWriteTask(CountDownWriteTask(countDownDao, countdown, 1))
    syncManager.syncCollection(SyncCollectionName.COUNTDOWNS, countdown.id)
}
