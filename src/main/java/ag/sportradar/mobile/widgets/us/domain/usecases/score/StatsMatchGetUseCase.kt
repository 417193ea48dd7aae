/*
 * Loads a match by id from FishnetRepository, works out which sport it belongs to, and returns
 * both together. The sport comes from utid first, then from sportId. A missing request, a null
 * match or an unresolved sport each yields Result.OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class StatsMatchGetUseCase : UseCase<StatsMatchGetUseCase.RequestValues, StatsMatchGetUseCase.ResponseValues>() {

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        values ?: return Result.OnError
        val matchId = values.matchId
        val matchMatchGet = FishnetRepository.getStatsMatchGet(id = matchId) ?: return Result.OnError

        // An unset utid, or one that SportType.getType maps to null, falls through to sportId. The
        // case fails only when that also gives no type.
        val sportType = matchMatchGet.utid?.let { SportType.getType(it) } ?: matchMatchGet.sportId?.let { SportType.getType(it) }
        ?: return Result.OnError

        return Result.OnSuccess(ResponseValues(sportType, matchMatchGet))
    }

    data class ResponseValues(val sportType: SportType, val match: Match) : UseCase.ResponseValues
    data class RequestValues(val matchId: Long) : UseCase.RequestValues
}
