/*
 * Loads the season and per-team statistics for a match from FishnetRepository and returns them
 * together in one success result. Unlike the other lookups in this package, a null repository
 * response is treated as an error. As a result, OnSuccess always carries a non-null teams map.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.MatchTeamSeasonStatsData
import ag.sportradar.mobile.widgets.us.data.model.StatsTeam
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class StatsMatchTeamSeasonStatsUseCase :
    UseCase<StatsMatchTeamSeasonStatsUseCase.RequestValues, StatsMatchTeamSeasonStatsUseCase.ResponseValues>() {

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        if (requestValues == null) {
            return Result.OnError
        }

        // The elvis return turns a missing response into OnError before any of its fields is read.
        val matchTeamSeasonStatsData: MatchTeamSeasonStatsData =
            FishnetRepository.getStatsMatchTeamSeasonStats(requestValues.matchId)
                ?: return Result.OnError

        val responseValues = ResponseValues(
            matchTeamSeasonStatsData.season,
            matchTeamSeasonStatsData.teams
        )
        return Result.OnSuccess(responseValues)
    }

    /**
     * Teams are keyed by Long, as the data model provides them, and season may still be null even
     * on success.
     */
    data class RequestValues(val matchId: Long) : UseCase.RequestValues
    data class ResponseValues(val season: Season?, val teams: Map<Long, StatsTeam>) :
        UseCase.ResponseValues

}
