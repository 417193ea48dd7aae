/*
 * Deletes a countdown by syncing a DELETE of its document in the COUNTDOWNS collection, then
 * having the countdown DAO update stored positions from the countdown's former position.
 */
package app.sync

import app.alarm2.Timer2
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName

class DeleteCountdownAction(
    private val countdownRepository: CountdownSyncRepository,
) {

    /**
     * The sync call runs before the local position update, and originalPosition reaches the DAO
     * through toTimerEntity as the slot the countdown held.
     */
    suspend operator fun invoke(
        deletedCountdown: Timer2,
        originalPosition: Int,
    ) {
        // Sync the deletion through the sync manager
        countdownRepository.syncManager.syncDocument(
            collection = SyncCollectionName.COUNTDOWNS,
            docId = deletedCountdown.id,
            operation = SyncOperation.DELETE,
        )

        // update positions in local database
        countdownRepository.countDownDao.updatePositionOnDelete(deletedCountdown.toTimerEntity(originalPosition))
    }

}
