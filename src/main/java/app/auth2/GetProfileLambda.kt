package app.auth2

import app.compose.text.FlowUtils
import app.network.ApiResult
import app.result.toApiResult
import network.api.NbaApi

class GetProfileLambda(private val service: ApiService) : suspend () -> ApiResult<NbaTeamListWSEntity?> {
    override suspend fun invoke(): ApiResult<NbaTeamListWSEntity?> {
        // Suspends until keysFlow yields an API. The cast throws if it is not NbaApi.
        val api = FlowUtils.awaitService(service.keysFlow) as NbaApi
        return api.getTeams().toApiResult()
    }
}
