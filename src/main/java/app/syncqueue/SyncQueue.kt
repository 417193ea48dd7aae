package app.syncqueue

import app.migration2.SyncManager
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.UUID

/** Queues the sync of one document of [collection]: the local write of [docId] is sent to the backend. */
suspend fun SyncManager.sync(collection: SyncCollectionName, docId: UUID) = syncDocument(collection, docId)
