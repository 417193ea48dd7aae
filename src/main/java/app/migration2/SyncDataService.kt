/*
 * Implements SyncManager by passing each call straight to SyncDataManager, turning a
 * single-document sync into a one-id set.
 */
package app.migration2

import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.UUID

class SyncDataService(private val syncDataManager: SyncDataManager) : SyncManager {
    /**
     * The result is success unless a pending update or deletion fails; then it is the last failure
     * seen.
     */
    override suspend fun syncAll(): Result<Unit> {
        return syncDataManager.syncAllCollections()
    }

    /** syncAll under its plain name, for the Java continuation that names it so. */
    @JvmName("syncAll")
    suspend fun syncAllFromJava() = syncAll()

    override suspend fun syncCollection(name: SyncCollectionName, ids: Set<UUID>, operation: SyncOperation) {
        syncDataManager.syncCollection(name, ids, operation)
    }

    /**
     * Any operation other than UPDATE is recorded as a deletion.
     */
    override suspend fun syncDocument(name: SyncCollectionName, id: UUID, operation: SyncOperation) {
        syncDataManager.syncCollection(name, setOf(id), operation)
    }
}
