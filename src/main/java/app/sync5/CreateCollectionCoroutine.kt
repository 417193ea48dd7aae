package app.sync5

import app.compose.text.FlowUtils
import app.network.DispatchUtils

class CreateCollectionCoroutine(private val holder: ApiServiceHolder, private val items: List<Any>) {
    suspend fun run(): Any {
        val service = FlowUtils.firstValue(holder.service) as WelnoLiaRecord
        val response = service.createCollection(items)
        // Unlike validation, the generic conversion decides success here, with no 201 check.
        return DispatchUtils.toResult(response)
    }
}
