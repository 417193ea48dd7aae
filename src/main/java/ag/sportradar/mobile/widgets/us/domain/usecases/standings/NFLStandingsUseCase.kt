/*
 * Loads NFL standings for one season year, taken from the request or else from the active season
 * that NFLSeasonsUseCase reports. The season list comes back only when that lookup ran. A missing
 * lookup result, active season or year ends in Result.OnError before the repository is asked.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.standings

import ag.sportradar.mobile.widgets.us.data.model.nfl.Conferences
import ag.sportradar.mobile.widgets.us.data.repository.USRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.NFLSeasonsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.presentation.models.SeasonData

class NFLStandingsUseCase : UseCase<NFLStandingsUseCase.RequestValues, NFLStandingsUseCase.ResponseValues>() {
    /**
     * Created on first use, which happens only when the request carries no year.
     */
    private val nflSeasonsUseCase by lazy { NFLSeasonsUseCase () }
    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        var seasonYear : Int
        var seasons : List<SeasonData>?
        requestValues?.seasonYear?.let {
            // A given year skips the seasons lookup, so seasons stays null in the response.
            seasonYear = it
            seasons = null
        } ?: run {
            // A non-success result, or one holding another response type, becomes null here and
            // leads to OnError below.
            val result = nflSeasonsUseCase.run(null) as? Result.OnSuccess
            val useCaseResult = result?.result as? NFLSeasonsUseCase.ResponseValues
            seasonYear = when (val season = useCaseResult?.activeSeason) {
                null -> return Result.OnError
                else -> season.year ?: return Result.OnError
            }
            seasons = useCaseResult.seasons
        }

        val seasonStandings = USRepository.getNFLSeasonStandings(seasonYear)
        // A null standings response still gives OnSuccess, with an empty conference list.
        return Result.OnSuccess(
            ResponseValues(
                seasonYear = seasonYear,
                seasons = seasons,
                conferences = seasonStandings?.conferences ?: emptyList()
            )
        )
    }

    data class RequestValues(val seasonYear: Int?) : UseCase.RequestValues

    data class ResponseValues(
        val seasonYear: Int? = null,
        val seasons: List<SeasonData>? = null,
        val conferences: List<Conferences>? = null
    ) : UseCase.ResponseValues
}
