/*
 * Gets the active NFL season and week through NFLSeasonsUseCase, then loads that season's team
 * list from USRepository. It returns the teams sorted by name, together with the season and week.
 * Request values are ignored.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLSeason
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLWeek
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams
import ag.sportradar.mobile.widgets.us.data.repository.USRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.NFLSeasonsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class NFLTeamsListUseCase : UseCase<UseCase.RequestValues, NFLTeamsListUseCase.ResponseValues>() {

    private val nflSeasonsUseCase: NFLSeasonsUseCase by lazy { NFLSeasonsUseCase() }

    override suspend fun run(requestValues: UseCase.RequestValues?): Result<ResponseValues?> {
        val seasonsResult = nflSeasonsUseCase.run(NFLSeasonsUseCase.RequestValues())
        // A failed seasons lookup, or a success with a null result, ends the run with OnError
        // before any team request is made.
        val seasonResponse = (seasonsResult as? Result.OnSuccess)?.result ?: return Result.OnError
        val activeSeason = seasonResponse.activeSeason
        // Teams are queried by year, so a season without one is also an error.
        val year = activeSeason.year ?: return Result.OnError
        // The week may be null and is passed through unchanged.
        val activeWeek = seasonResponse.activeWeek

        // A null repository response still gives success, with an empty team list.
        val nflTeamsListResponse = USRepository.getNFLTeamsList(year)
        return Result.OnSuccess(
            ResponseValues(
                teams = nflTeamsListResponse?.teams?.sortedBy { it.name } ?: emptyList(),
                activeSeason = activeSeason,
                activeWeek = activeWeek
            )
        )
    }

    data class ResponseValues(
        val teams: List<Teams.NFLTeam>,
        val activeSeason: NFLSeason,
        val activeWeek: NFLWeek?
    ) : UseCase.ResponseValues
}
