/*
 * Fetches statistics for one match id from FishnetRepository and wraps the match found in them in
 * a success result. A null request is the only case that returns OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.StatsMatchStatsData
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class StatsMatchStatsUseCase :
    UseCase<StatsMatchStatsUseCase.RequestValues, StatsMatchStatsUseCase.ResponseValues>() {

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        if (requestValues == null) {
            return Result.OnError
        }

        val statsMatchStatsData: StatsMatchStatsData? =
            FishnetRepository.getStatsMatchStats(requestValues.matchId)

        // A null repository response still gives OnSuccess, with matchWithStats set to null, so
        // callers must check the match itself and not only the result type.
        val responseValues = ResponseValues(statsMatchStatsData?.match)
        return Result.OnSuccess(responseValues)
    }

    data class RequestValues(val matchId: Long) : UseCase.RequestValues
    data class ResponseValues(val matchWithStats: Match?) : UseCase.ResponseValues

}
