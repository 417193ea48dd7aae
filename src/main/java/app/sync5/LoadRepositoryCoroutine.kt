package app.sync5

import app.compose.text.FlowUtils
import app.network.DispatchUtils

class LoadRepositoryCoroutine(private val holder: ApiServiceHolder) {
    suspend fun run(): Any {
        // Takes the first value of the service flow; the cast fails on any other type.
        val service = FlowUtils.firstValue(holder.service) as WelnoLiaRecord
        val response = service.load()
        return DispatchUtils.toResult(response)
    }
}
