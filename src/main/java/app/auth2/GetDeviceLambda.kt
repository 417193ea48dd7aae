/*
 * Suspend call that fetches team schedules for the held token through the NBA API and wraps the
 * reply as an ApiResult.
 */
package app.auth2

import app.network.ApiResult
import app.util.toApiResult
import network.api.NbaApi
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaSchedulesModel
import kotlinx.coroutines.flow.first

class GetDeviceLambda(
    private val service: ApiService,
    private val token: String?
) : suspend () -> ApiResult<NbaSchedulesModel?> {
    override suspend fun invoke(): ApiResult<NbaSchedulesModel?> {
        // Awaits the first service the flow emits; a service that is not an NbaApi makes the cast
        // throw.
        val api = service.service.first() as NbaApi
        return api.getTeamSchedules(token).toApiResult()
    }
}
