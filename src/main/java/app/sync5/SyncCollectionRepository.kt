/*
 * Implements SyncCollectionApi on top of a CollectionApi service built by the ApiServiceFactory.
 * The service gets Gson adapters for update responses and UUIDs, and an interceptor that resends a
 * POST answered with 409 as a PUT. Every call first takes the service from the api flow and passes
 * along the collection name's value and the user id. Page reads and updates also pass the schema
 * version from supportedSchemaVersion. Each method returns the service's answer unchanged as Any?.
 */
package app.sync5

import com.fenbetia.chronosnba.data.remote.network.typeadapter.UuidTypeAdapter
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.supportedSchemaVersion
import com.fenbetia.chronosnba.data.sync.webservice.model.delete.DocumentDeletion
import com.fenbetia.chronosnba.data.sync.webservice.model.update.CollectionUpdateRequestBody
import com.fenbetia.chronosnba.data.sync.webservice.model.update.CollectionUpdateRequestResponse
import com.fenbetia.chronosnba.data.sync.webservice.typeadapter.CollectionUpdateRequestResponseTypeAdapter
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.auth.ApiServiceFactory
import app.auth.createService
import app.zip.CoroutineLauncher
import app.gson.CustomTypeAdapter
import app.logging.TogLogger
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response
import kotlinx.coroutines.flow.first

class SyncCollectionRepository(apiProvider: ApiServiceFactory) : SyncCollectionApi {

    /**
     * The service comes from a flow, so each method collects its first value before calling. The
     * adapter list controls how update responses and UUIDs are parsed.
     */
    private val api = apiProvider.createService(
            CollectionApi::class.java,
            customTypeAdapterList = arrayOf(
                CustomTypeAdapter(CollectionUpdateRequestResponse::class.java, CollectionUpdateRequestResponseTypeAdapter()),
                CustomTypeAdapter(UUID::class.java, UuidTypeAdapter())
            ),
            interceptors = CoroutineLauncher.listOf(::retryOnErrorAlreadyExist)
        )

    /**
     * Retries a POST request answered with 409 (conflict) as a PUT request.
     */
    private fun retryOnErrorAlreadyExist(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        // Only a POST is retried. A PUT that also gets 409 is returned as it is, so there is at
        // most one extra request and no loop.
        if (request.method == "POST" && response.code == 409) {
            TogLogger.logWarn(TogPrivacy.N, "409 error : retry with a PUT")
            TogLogger.logWarn(TogPrivacy.P, " --> response=$response")

            // Close the conflicting response before sending the PUT
            response.close()

            // newBuilder keeps the URL, headers and body of the original request. Only the method
            // changes.
            val putRequest = request.newBuilder()
                .method("PUT", request.body)
                .build()

            // Whatever the PUT returns, including another error, becomes the final response for
            // the caller.
            response = chain.proceed(putRequest)
        }
        return response
    }

    override suspend fun deleteDocuments(collectionName: SyncCollectionName, userOid: Int, documentsIdsToBeDeleted: List<UUID>, isFinalDeletion: Boolean): Any? {
        // Each id becomes its own DocumentDeletion message. An empty list still calls the service,
        // with no messages.
        val documentDeletionMessages = documentsIdsToBeDeleted.map { DocumentDeletion(it) }
        val service = api.first() as CollectionApi
        return service.deleteDocuments(
            collectionName.value,
            userOid,
            isFinalDeletion,
            documentDeletionMessages
        )
    }

    override suspend fun fetchPage(collectionName: SyncCollectionName, userOid: Int, waterMarkId: String, fetchLimit: Int?, maxLastChangedTimestampUtc: Int?): Any? {
        val service = api.first() as CollectionApi
        // The version sent depends only on the collection, as computed by supportedSchemaVersion.
        val version = supportedSchemaVersion(collectionName)
        return service.getCollection(
            collectionName.value,
            version,
            userOid,
            // An empty activity id reads the whole collection: no hikeId filter is sent.
            waterMarkId.ifEmpty { null },
            fetchLimit,
            maxLastChangedTimestampUtc
        )
    }

    /**
     * Sends the whole body in one call, using the same per-collection schema version as fetchPage.
     */
    override suspend fun updateCollection(collectionName: SyncCollectionName, body: CollectionUpdateRequestBody, userOid: Int): Any? {
        val service = api.first() as CollectionApi
        val version = supportedSchemaVersion(collectionName)
        return service.updateCollection(collectionName.value, version, userOid, body)
    }
}
