package app.sync5

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.update.CollectionUpdateRequestBody
import java.util.UUID

/**
 * The app data collection endpoints as the sync code sees them. Each call returns the Retrofit
 * response of the matching CollectionApi call (a retrofit2.Response).
 */
interface SyncCollectionApi {

    /** Deletes the given documents of a collection; isFinalDeletion asks the server to delete all. */
    suspend fun deleteDocuments(collectionName: SyncCollectionName, userOid: Int, documentsIdsToBeDeleted: List<UUID>, isFinalDeletion: Boolean): Any?

    /** Reads one page of a collection, starting after waterMarkId. */
    suspend fun fetchPage(collectionName: SyncCollectionName, userOid: Int, waterMarkId: String, fetchLimit: Int?, maxLastChangedTimestampUtc: Int?): Any?

    /** Sends the changed documents of a collection. */
    suspend fun updateCollection(collectionName: SyncCollectionName, body: CollectionUpdateRequestBody, userOid: Int): Any?
}
