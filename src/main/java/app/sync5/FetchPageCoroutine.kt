/*
 * Requests one page of a collection from the client's sync service. The result is mapped with
 * DispatchUtils.toMappedResult through a DispatchLambda built from the collection name and the
 * client.
 */
package app.sync5

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import app.network.DispatchUtils
import app.dispatch.DispatchLambda

class FetchPageCoroutine(private val client: SyncClient, private val collectionName: SyncCollectionName, private val userOid: Int, private val waterMarkId: String, private val defaultValue: Int?, private val toId: Int?) {
    suspend fun run(): Any? {
        // The arguments are positional, so defaultValue fills the fetchLimit slot and toId fills
        // maxLastChangedTimestampUtc.
        val dispatchResult = client.syncService.fetchPage(
            collectionName,
            userOid,
            waterMarkId,
            defaultValue,
            toId
        )
        return DispatchUtils.toMappedResult(dispatchResult, DispatchLambda(5, collectionName, client))
    }
}
