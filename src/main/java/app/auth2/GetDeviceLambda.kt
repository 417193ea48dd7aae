package app.auth2

import app.compose.text.FlowUtils
import app.network.ApiResult
import app.result.toApiResult
import network.api.NbaApi

class GetDeviceLambda(
    private val service: ApiService,
    private val token: String?
) : suspend () -> ApiResult<String?> {
    override suspend fun invoke(): ApiResult<String?> {
        // Suspends until keysFlow yields an API. A null token is forwarded unchanged.
        val api = FlowUtils.awaitService(service.keysFlow) as NbaApi
        return api.getTeamSchedules(token).toApiResult()
    }
}
