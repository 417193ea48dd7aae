/*
 * Reads the active NFL season and week from the repository and, when asked, builds a list of
 * season years running from the active year back to a fixed first season. A missing repository
 * response or a null active season gives OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.common

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLSeason
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLWeek
import ag.sportradar.mobile.widgets.us.data.repository.USRepository
import ag.sportradar.mobile.widgets.us.presentation.models.SeasonData

class NFLSeasonsUseCase: UseCase<NFLSeasonsUseCase.RequestValues, NFLSeasonsUseCase.ResponseValues>() {

    data class ResponseValues(
        val seasons: List<SeasonData>? = null,
        val activeSeason: NFLSeason,
        val activeWeek: NFLWeek?
    ): UseCase.ResponseValues

    data class RequestValues(
        val seasonsRequested: Boolean = false
    ): UseCase.RequestValues

    /**
     * Lowest year that getSeasonYears includes; the list always stops here.
     */
    private val NFL_FIRST_SEASON = 2014

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        // A null request counts as not asking for seasons, so only the active season and week come
        // back.
        val seasonsRequested = values?.seasonsRequested == true
        USRepository.getNFLActiveSeason()?.let { activeSeasonData ->
            val activeSeason = activeSeasonData.season
            val activeWeek = activeSeasonData.week
            return if (activeSeason == null) {
                Result.OnError
            } else {
                Result.OnSuccess(ResponseValues(
                    seasons = if (seasonsRequested) {
                        // If the active season has no year, seasons stays null while the result is
                        // still OnSuccess.
                        activeSeason.year?.let { getSeasonYears(it) }
                    } else null,
                    activeSeason = activeSeason,
                    activeWeek = activeWeek
                ))
            }
        } ?: return Result.OnError
    }

    private fun getSeasonYears(year: Int): List<SeasonData> {
        val yearsList = mutableListOf<SeasonData>()
        // Descending range: year 2016 gives 2016, 2015, 2014, with only 2016 marked current; a
        // year below 2014 gives an empty list.
        for (yearItem in year downTo NFL_FIRST_SEASON) {
            yearsList.add(SeasonData(
                name = "$yearItem",
                year = yearItem,
                shortName = "$yearItem",
                isCurrentSeason = yearItem == year
            ))
        }
        return yearsList
    }
}
