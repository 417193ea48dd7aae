/*
 * Suspend call that fetches live game stats for the held token through the NBA API, wrapped as an
 * ApiResult.
 */
package app.auth2

import app.network.ApiResult
import app.util.toApiResult
import network.api.NbaApi
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaGameLiveStatsModel
import kotlinx.coroutines.flow.first

class GetUserInfoLambda(
    private val service: ApiService,
    private val token: String?
) : suspend () -> ApiResult<NbaGameLiveStatsModel?> {
    override suspend fun invoke(): ApiResult<NbaGameLiveStatsModel?> {
        val api = service.service.first() as NbaApi
        // The token is passed through unchanged, including when it is null.
        return api.getGameLiveStats(token).toApiResult()
    }
}
