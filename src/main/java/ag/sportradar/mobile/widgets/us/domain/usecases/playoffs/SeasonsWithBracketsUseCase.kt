/*
 * Builds the season list for a playoff bracket view from the sport's tournament seasons. Unless
 * the request allows seasons without data, it drops leading seasons in list order, calling
 * getStatsSeasonMeta once per season checked, until one has brackets. Seasons after that one are
 * kept without a check. An empty list, or one with every season dropped, yields OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.playoffs

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.TournamentSeasonsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.infoLog

class SeasonsWithBracketsUseCase: UseCase<SeasonsWithBracketsUseCase.RequestValues, UseCase.ResponseValues>() {

    private val tournamentSeasonsUseCase = TournamentSeasonsUseCase()

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        infoLog("Enter: SeasonsWithBracketsUseCase.run")
        values?.let {
            // A missing sport id ends the run with OnError before anything is fetched.
            val sportId = it.sportType?.sportId ?: return Result.OnError
            val showSeasonWithoutData = it.showSeasonWithoutData

            val seasonResult = tournamentSeasonsUseCase.run(TournamentSeasonsUseCase.RequestValues(sportId))
            // A failed season lookup is treated as an empty list, which then ends in OnError
            // below.
            val seasons = (seasonResult as? Result.OnSuccess)?.result?.seasons ?: listOf()

            // Trimming works on a mutable copy through its iterator so entries can be removed
            // while walking; this copy is what gets returned.
            val mutableSeasons = seasons.toMutableList()
            val seasonIterator = mutableSeasons.iterator()

            if(seasonIterator.hasNext()) {
                var season = seasonIterator.next()
                var seasonMeta = FishnetRepository.getStatsSeasonMeta(season.id)

                // Drop seasons without brackets until one with brackets is found
                while (!showSeasonWithoutData && seasonMeta?.brackets.isNullOrEmpty()) {
                    seasonIterator.remove()
                    if(seasonIterator.hasNext()) {
                        season = seasonIterator.next()
                        seasonMeta = FishnetRepository.getStatsSeasonMeta(season.id)
                    } else {
                        infoLog("Leave: SeasonsWithBracketsUseCase.run - Error")
                        return Result.OnError
                    }
                }
            } else {
                // No seasons at all is an error even when showSeasonWithoutData is set.
                infoLog("Leave: SeasonsWithBracketsUseCase.run - Error")
                return Result.OnError
            }

            infoLog("Leave: SeasonsWithBracketsUseCase.run")
            return Result.OnSuccess(ResponseValues(seasons = mutableSeasons))
        }
        return Result.OnError
    }

    data class RequestValues(val sportType: SportType, val showSeasonWithoutData: Boolean) : UseCase.RequestValues
    data class ResponseValues(val seasons: List<Season>): UseCase.ResponseValues

}
