package app.auth2

import app.network.ApiResult
import app.util.toApiResult
import network.api.NbaApi
import kotlinx.coroutines.flow.first

class GetProfileLambda(private val service: ApiService) : suspend () -> ApiResult<NbaTeamListWSEntity?> {
    override suspend fun invoke(): ApiResult<NbaTeamListWSEntity?> {
        // Suspends until keysFlow yields an API. The cast throws if it is not NbaApi.
        val api = service.service.first() as NbaApi
        return api.getTeams().toApiResult()
    }
}
