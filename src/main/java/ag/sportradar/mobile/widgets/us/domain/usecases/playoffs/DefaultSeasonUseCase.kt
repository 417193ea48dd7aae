/*
 * Picks a default playoff season for a sport by asking TournamentSeasonsUseCase for the sport's
 * seasons. It then walks them in list order, loading each season's stats meta from
 * FishnetRepository, until one qualifies. The result is that season with its bracket ids and year;
 * a failed lookup, or no qualifying season, ends in Result.OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.playoffs

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.TournamentSeasonsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.infoLog

class DefaultSeasonUseCase : UseCase<DefaultSeasonUseCase.RequestValues, DefaultSeasonUseCase.ResponseValues>() {

    private val tournamentSeasonsUseCase = TournamentSeasonsUseCase()

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        infoLog("Enter: DefaultSeasonUseCase.run")
        if (requestValues == null) return Result.OnError
        val sportType = requestValues.sportType?: return Result.OnError
        val id = sportType.sportId
        val showSeasonWithoutData = requestValues.showSeasonWithoutData == true
        val tournamentResponseValues =
            tournamentSeasonsUseCase.run(TournamentSeasonsUseCase.RequestValues(id))
        // A non-success result, or a success with null seasons, gives an empty list, so the loop
        // is skipped and run ends in OnError.
        val seasons = (tournamentResponseValues as? Result.OnSuccess)?.result?.seasons.orEmpty()
        // Returns the first season that has brackets, unless seasons without data are accepted
        seasons.forEach { season ->
            val statsData = FishnetRepository.getStatsSeasonMeta(season.id)
            // A null stats meta leaves bracketsId and year null, so that season is skipped unless
            // seasons without data are accepted.
            val bracketsId = statsData?.brackets
            val year = statsData?.season?.year
            // With showSeasonWithoutData true, the first season wins on its own, so only one meta
            // call is made and bracketsId and year may be null.
            if (showSeasonWithoutData || !bracketsId.isNullOrEmpty()) {
                infoLog("Leave: DefaultSeasonUseCase.run")
                return Result.OnSuccess(ResponseValues(bracketsId, season, year))
            }
        }
        infoLog("Leave: DefaultSeasonUseCase.run - Error")
        return Result.OnError
    }

    data class RequestValues(
        val sportType: SportType,
        val showSeasonWithoutData: Boolean,
    ) : UseCase.RequestValues

    data class ResponseValues(
        val bracketsId: List<Long>?,
        val season: Season,
        val year: String?,
    ) : UseCase.ResponseValues
}
