package app.migration2

import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.UUID

/**
 * Requests the cloud sync of local changes: repositories call it after writing documents of a
 * collection, and the sync runs in the background (SyncDataService hands it to SyncDataManager).
 */
interface SyncManager {

    /** Syncs every collection with the backend. */
    suspend fun syncAll(): Result<Unit>

    /** Syncs the documents [remoteIds] of [collection]: sends them, or deletes them remotely. */
    suspend fun syncCollection(
        collection: SyncCollectionName,
        remoteIds: Set<UUID>,
        operation: SyncOperation = SyncOperation.UPDATE,
    )

    /** Syncs one document of [collection]. */
    suspend fun syncDocument(
        collection: SyncCollectionName,
        docId: UUID,
        operation: SyncOperation = SyncOperation.UPDATE,
    ) = syncCollection(collection, setOf(docId), operation)

    /** Sends the local state of one document of [collection]. */
    suspend fun syncCollection(collection: SyncCollectionName, docId: UUID) =
        syncDocument(collection, docId, SyncOperation.UPDATE)
}
