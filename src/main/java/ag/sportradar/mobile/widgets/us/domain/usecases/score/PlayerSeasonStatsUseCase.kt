/*
 * Fetches one player's season statistics from FishnetRepository for the given player and season,
 * and wraps them in a Result. A missing request or player id ends early with Result.OnError.
 * Otherwise it reports OnSuccess, even when the repository hands back null data.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.PlayerSeasonStatsData
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class PlayerSeasonStatsUseCase : UseCase<PlayerSeasonStatsUseCase.RequestValues, PlayerSeasonStatsUseCase.ResponseValues>() {

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        values ?: return Result.OnError
        // Only playerId is checked for null; seasonId is passed to the repository as given.
        val playerId = values.playerId ?: return Result.OnError
        val seasonId = values.seasonId
        val playerSeasonStatsData =
            FishnetRepository.getPlayerSeasonStats(playerId = playerId, seasonId = seasonId)
        return Result.OnSuccess(ResponseValues(playerSeasonStatsData))
    }

    data class ResponseValues(val playerSeasonStatsData: PlayerSeasonStatsData?) : UseCase.ResponseValues
    data class RequestValues(val playerId: Long?, val seasonId: String) : UseCase.RequestValues
}
