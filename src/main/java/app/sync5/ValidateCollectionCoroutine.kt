/*
 * Initializes a collection with the given items through the first service of the holder's flow. It
 * reports success only for a 201 answer.
 */
package app.sync5

import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.flow.first

class ValidateCollectionCoroutine(private val holder: ApiServiceHolder, private val items: List<Any>) {
    suspend fun run(): Any {
        val service = holder.service.first() as WelnoLiaRecord
        val response = service.initializeCollection(items)
        val rawResponse = response.raw()
        // A successful response with another code, such as 200, still counts as an error. The
        // message includes the raw HTTP code.
        return if (response.isSuccessful() && rawResponse.code == 201) {
            SuccessResult(null)
        } else {
            ErrorResult("Error during collection initialisation, code : ${rawResponse.code}")
        }
    }
}
