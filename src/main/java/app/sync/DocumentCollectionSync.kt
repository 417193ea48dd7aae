package app.sync

import app.logging.TogLogger
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.sync.entity.CollectionUpdateEntity
import app.sync.entity.DocumentDeletionsEntity
import app.sync5.SyncClient
import com.fenbetia.chronosnba.data.local.database.model.DocumentDeletionModel
import com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.update.CollectionUpdateRequestBody
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import retrofit2.Response

/**
 * Base of the repositories whose documents are kept in an app data collection on the server.
 * It pushes a stored collection update (the ids of the changed documents) and a stored document
 * deletion to the server, and drops the stored entry once the server has handled it.
 */
abstract class DocumentCollectionSync(
    val syncClient: SyncClient,
    val documentSyncRepository: CollectionSyncRepository
) {

    /**
     * Sends [documents] (the local state of the ids listed in [updateEntity]) to the server. When
     * the server took them, or answered with a code a retry cannot change, the stored update is
     * removed; otherwise it stays stored for the next sync and a failure is returned.
     */
    suspend fun handleUpdateResponse(
        updateEntity: CollectionUpdateEntity,
        documents: List<ISyncModel>,
        localOid: Int
    ): Result<Unit> {
        val collectionName = updateEntity.collectionName
        // Nothing left locally for these ids (deleted since): the update has nothing to send.
        if (documents.isEmpty()) {
            TogLogger.logInfo(TogPrivacy.N, "No document to send for $collectionName, dropping update ${updateEntity.id}")
            documentSyncRepository.deleteCollectionUpdate(updateEntity)
            return Result.success(Unit)
        }
        val result = try {
            toApiResult(syncClient.syncService.updateCollection(collectionName, CollectionUpdateRequestBody(documents), localOid))
        } catch (t: Throwable) {
            TogLogger.logError(TogPrivacy.N, "Update of $collectionName failed", t)
            return Result.failure(t)
        }
        return if (isHandled(result)) {
            TogLogger.logInfo(TogPrivacy.N, "Update ${updateEntity.id} of $collectionName sent (${documents.size} documents)")
            documentSyncRepository.deleteCollectionUpdate(updateEntity)
            Result.success(Unit)
        } else {
            val error = result as ErrorResult<*>
            TogLogger.logError(TogPrivacy.P, "message = ${error.message}; code = ${error.code}", error.cause)
            Result.failure(Exception(error.message))
        }
    }

    /**
     * Sends the stored deletion [documentDeletions] to the server and gives the server's answer.
     * The stored entry itself is left to the caller, which drops it when the answer allows.
     */
    suspend fun deleteDocumentDeletions(documentDeletions: DocumentDeletionsEntity): ApiResult<Unit> {
        val ids = documentDeletions.deletedDocs.mapNotNull { (it as? DocumentDeletionModel)?.id }
        TogLogger.logInfo(TogPrivacy.N, "Deleting ${ids.size} documents of ${documentDeletions.collectionName}")
        return deleteRemoteDocuments(documentDeletions.collectionName, ids)
    }

    /**
     * Deletes [documentIds] of [collectionName] on the server, at most [CHUNK_SIZE] ids a request.
     * Stops at the first request the server refuses and returns its error.
     */
    suspend fun deleteRemoteDocuments(collectionName: SyncCollectionName, documentIds: List<UUID>): ApiResult<Unit> {
        val userOid = syncClient.accountRepository.getUserOid()
        for (chunk in documentIds.chunked(CHUNK_SIZE)) {
            val result = try {
                toApiResult(syncClient.syncService.deleteDocuments(collectionName, userOid, chunk, false))
            } catch (t: Throwable) {
                TogLogger.logError(TogPrivacy.N, "Deletion in $collectionName failed", t)
                ErrorResult<Unit>(t.message ?: t.toString(), t, 0, 4)
            }
            if (result is ErrorResult) {
                @Suppress("UNCHECKED_CAST")
                return result as ApiResult<Unit>
            }
        }
        return SuccessResult(Unit)
    }

    companion object {
        /** Most document ids sent in one request (the size SyncDataManager groups them by). */
        const val CHUNK_SIZE = 25

        /**
         * Codes for which sending again would get the same answer (no session, conflict,
         * forbidden, not found): the stored entry is dropped as if the call had succeeded.
         */
        private val HANDLED_CODES = setOf(401, 403, 404, 409)

        private fun isHandled(result: ApiResult<*>): Boolean =
            result is SuccessResult || (result is ErrorResult && result.code in HANDLED_CODES)

        /** Turns a Retrofit response into a SuccessResult holding its body, or an ErrorResult with its code. */
        private fun toApiResult(response: Any?): ApiResult<Any?> {
            val httpResponse = response as? Response<*>
                ?: return ErrorResult(-42, "No response", null, null)
            return if (httpResponse.isSuccessful) {
                SuccessResult(httpResponse.body())
            } else {
                ErrorResult(httpResponse.code(), httpResponse.message().ifEmpty { "HTTP ${httpResponse.code()}" }, null,
                    httpResponse.errorBody()?.string())
            }
        }

        /** Java entry to [handleUpdateResponse] with an explicit continuation (used by ListSyncContinuation). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleUpdateResponse(
            sync: DocumentCollectionSync,
            updateEntity: CollectionUpdateEntity?,
            documents: List<*>?,
            localOid: Int,
            continuation: Continuation<Any?>
        ): Any? {
            val block: suspend () -> Any? = {
                sync.handleUpdateResponse(updateEntity!!, (documents ?: emptyList<ISyncModel>()) as List<ISyncModel>, localOid)
            }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
