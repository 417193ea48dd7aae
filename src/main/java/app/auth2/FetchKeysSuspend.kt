package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.NbaApi
import app.network.ApiResult
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaStandingsModel

/**
 * Waits for the first service value, which must be an NbaApi.
 */
internal class FetchKeysSuspend(private val teams: ApiService) : suspend () -> ApiResult<NbaStandingsModel> {
    override suspend fun invoke(): ApiResult<NbaStandingsModel> =
    (teams.service.first() as NbaApi).getStandings().toApiResult()
}
