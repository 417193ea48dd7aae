/*
 * Takes the first service emitted by the holder's flow, sends the items to its createCollection,
 * and converts the response with DispatchUtils.toResult.
 */
package app.sync5

import app.network.DispatchUtils
import kotlinx.coroutines.flow.first

class CreateCollectionCoroutine(private val holder: ApiServiceHolder, private val items: List<Any>) {
    suspend fun run(): Any {
        val service = holder.service.first() as WelnoLiaRecord
        val response = service.createCollection(items)
        return DispatchUtils.toResult(response)
    }
}
