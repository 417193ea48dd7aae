package syncutils

import app.migration2.SyncManager
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.UUID

/** Sends the documents [ids] of [collection] to the backend (ids other than UUIDs are skipped). */
suspend fun SyncManager.launchSyncWithBE(collection: SyncCollectionName, ids: Set<Any>) {
    syncCollection(collection, ids.filterIsInstance<UUID>().toSet())
}
