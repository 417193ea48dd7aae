/*
 * Loads the teams of a soccer season for a tournament given by utid, finding the season first when
 * the request has none. run checks the request, takes the season from it or from the tournament
 * info's current season, then fetches that season's teams from FishnetRepository, converts each
 * with TeamData.from and sorts them by name.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData

internal class SoccerSeasonTeamsUseCase :
    UseCase<SoccerSeasonTeamsUseCase.RequestValues, SoccerSeasonTeamsUseCase.ResponseValues>() {

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) return Result.OnError

        // utid is checked before seasonId, so a request without utid fails even when it has a
        // seasonId.
        val utid = values.utid ?: return Result.OnError
        // Without an explicit season, fall back to the tournament's current season
        val seasonId = values.seasonId
            ?: FishnetRepository.getUniqueTournamentInfo(utid)
                ?.uniquetournament
                ?.currentseason
            ?: return Result.OnError

        // If the repository returns no data or no team list, teams stays null and the result is
        // still OnSuccess, not OnError.
        val teams = FishnetRepository.getStatsSeasonTeams2(seasonId)
            ?.teams?.map(TeamData::from)?.sortedBy(TeamData::name)

        return Result.OnSuccess(
            ResponseValues(
                teams = teams
            )
        )
    }


    // --------- RequestData ---------
    internal data class RequestValues(val utid: Long?,
                                      val seasonId: Long?
    ) : UseCase.RequestValues

    // --------- ResponseData ---------
    internal data class ResponseValues(
        val teams: List<TeamData>?
    ) : UseCase.ResponseValues
}
