package app.migration2

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DelayedSyncJob(
    private val owner: SyncDataManager,
    private val collectionName: SyncCollectionName
) {
    suspend fun run() {
        try {
            // Queues SyncStartAction for this collection to start after one second.
            owner.queue.start(1.toDuration(DurationUnit.SECONDS), SyncStartAction(owner, collectionName, null))
        } catch (e: Exception) {
            // failures of the delayed sync are ignored
        }
    }
}
