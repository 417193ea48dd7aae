/*
 * Fetches season statistics for the players of one match, scoped by the given set string, and
 * returns only the players map. Only a null request gives Result.OnError. A null response or
 * absent players still succeeds with a null map, so callers must handle null.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class StatsMatchPlayerSeasonStatsUseCase : UseCase<StatsMatchPlayerSeasonStatsUseCase.RequestValues, StatsMatchPlayerSeasonStatsUseCase.ResponseValues>() {

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        values ?: return Result.OnError
        val matchId = values.matchId
        val set = values.set
        val matchPlayerSeasonStats = FishnetRepository.getStatsMatchPlayerSeasonStats(matchId, set)
        // The ?. turns a null response into a null players map rather than an exception.
        val players = matchPlayerSeasonStats?.players
        return Result.OnSuccess(ResponseValues(players))
    }

    data class ResponseValues(val players: Map<Long, Player>?) : UseCase.ResponseValues
    data class RequestValues(val matchId: Long, val set: String) : UseCase.RequestValues
}
