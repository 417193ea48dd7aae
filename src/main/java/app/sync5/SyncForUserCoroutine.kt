/*
 * Deletes the given documents of one collection for the current user through the client's sync
 * service, and converts the answer with DispatchUtils.toResult.
 */
package app.sync5

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import app.network.DispatchUtils
import app.network.ErrorResult
import java.util.UUID

class SyncForUserCoroutine(private val client: SyncClient,
                           private val collectionName: SyncCollectionName,
                           private val allDocumentIds: List<UUID>,
                           private val isFinalDeletion: Boolean) {
    suspend fun run(): Any? {
        // With no account or no user id, it returns an ErrorResult at once and sends no delete
        // request.
        val userOid = client.accountRepository.observeUserAccount()?.userOid ?: return ErrorResult<Any?>("No User ID")
        val dispatchResult = client.syncService.deleteDocuments(
            collectionName,
            userOid.toInt(),
            allDocumentIds,
            isFinalDeletion
        )
        return DispatchUtils.toResult(dispatchResult)
    }
}
