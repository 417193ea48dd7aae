/*
 * Sends the given documents to the client's sync service as one collection update for a user, and
 * converts the answer with DispatchUtils.toResult.
 */
package app.sync5

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.update.CollectionUpdateRequestBody
import app.network.DispatchUtils
import com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel

class UpdateCollectionCoroutine(
    private val client: SyncClient,
    private val collectionName: SyncCollectionName,
    private val conflictDocuments: List<ISyncModel>,
    private val userOid: Int
) {
    suspend fun run(): Any? {
        val api = client.syncService
        // All documents go into the docs of a single CollectionUpdateRequestBody, so they travel
        // in one request, not one per document.
        val body = CollectionUpdateRequestBody(docs = conflictDocuments)
        val dispatchResult = api.updateCollection(
            collectionName = collectionName,
            body = body,
            userOid = userOid
        )
        return DispatchUtils.toResult(dispatchResult)
    }
}
