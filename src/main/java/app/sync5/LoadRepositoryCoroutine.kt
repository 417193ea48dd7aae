/*
 * Takes the first service from the holder's flow, calls its load, and converts the response with
 * DispatchUtils.toResult.
 */
package app.sync5

import app.network.DispatchUtils
import kotlinx.coroutines.flow.first

class LoadRepositoryCoroutine(private val holder: ApiServiceHolder) {
    suspend fun run(): Any {
        val service = holder.service.first() as WelnoLiaRecord
        val response = service.load()
        return DispatchUtils.toResult(response)
    }
}
