/*
 * Loads all seasons of one unique tournament through FishnetRepository and returns them in
 * ResponseValues, turning every missing input or empty result into Result.OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.common

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository

class TournamentSeasonsUseCase : UseCase<TournamentSeasonsUseCase.RequestValues, TournamentSeasonsUseCase.ResponseValues>() {

    data class RequestValues(val utid: Long?): UseCase.RequestValues
    data class ResponseValues(val seasons: List<Season>): UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        val requestValues = values ?: return Result.OnError
        // Both the request and its utid must be non-null before the repository is called.
        val utid = requestValues.utid ?: return Result.OnError
        val seasonsResponse = FishnetRepository.getUniqueTournamentSeasons(utid)
        val seasons = seasonsResponse?.seasons

        // Missing or empty season lists count as an error
        seasons?.let { seasonsList ->
            if (seasonsList.isEmpty()) return Result.OnError
        } ?: return Result.OnError

        // Reaching this line means seasons held at least one entry.
        return Result.OnSuccess(ResponseValues(seasons))
    }

}
