/*
 * Loads metadata for one season through FishnetRepository. It flattens the brackets, season,
 * season year and unique tournament into ResponseValues, and run logs at entry and exit.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.common

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.infoLog

class SeasonMetaUseCase : UseCase<SeasonMetaUseCase.RequestValues, SeasonMetaUseCase.ResponseValues>() {

    data class RequestValues(val seasonId: Long): UseCase.RequestValues
    data class ResponseValues(
        val bracketsId: List<Long>?,
        val season: Season?,
        val year: String?,
        val uniqueTournament: Tournament?
    ): UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        infoLog("Enter: SeasonMetaUseCase.run")

        // A null request is the only error case; every other path ends in OnSuccess.
        val requestValues = values ?: return Result.OnError
        // If this response is null, every field below becomes null, so callers must null-check
        // each ResponseValues field rather than rely on OnError.
        val eventsResponse = FishnetRepository.getStatsSeasonMeta(requestValues.seasonId)
        val bracketsId = eventsResponse?.brackets
        val season = eventsResponse?.season
        val year = eventsResponse?.season?.year
        val uniqueTournament = eventsResponse?.uniquetournament

        infoLog("Leave: SeasonMetaUseCase.run")
        return Result.OnSuccess(
            ResponseValues(
                bracketsId = bracketsId,
                season = season,
                year = year,
                uniqueTournament = uniqueTournament
            )
        )
    }
}
