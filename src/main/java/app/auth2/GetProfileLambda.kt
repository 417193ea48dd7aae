/*
 * Suspend call that fetches the list of teams through the NBA API and wraps the reply as an
 * ApiResult.
 */
package app.auth2

import app.network.ApiResult
import app.util.toApiResult
import network.api.NbaApi
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTeamModel
import kotlinx.coroutines.flow.first

class GetProfileLambda(private val service: ApiService) : suspend () -> ApiResult<List<NbaTeamModel>?> {
    override suspend fun invoke(): ApiResult<List<NbaTeamModel>?> {
        // Uses only the first service the flow emits.
        val api = service.service.first() as NbaApi
        return api.getTeams().toApiResult()
    }
}
