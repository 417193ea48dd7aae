/*
 * Loads the timeline delta for a match id from FishnetRepository and wraps it in a success result.
 * Both a null request and a missing delta give OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.MatchTimelineData
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

internal class MatchTimelineDeltaUseCase :
    UseCase<MatchTimelineDeltaUseCase.RequestValues, MatchTimelineDeltaUseCase.ResponseValues>() {

    internal data class RequestValues(val matchId: Long) : UseCase.RequestValues
    internal data class ResponseValues(val matchTimelineData: MatchTimelineData) : UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) return Result.OnError
        // Unlike the squads call, a null result returns OnError here. This keeps
        // ResponseValues.matchTimelineData non-null for callers.
        val data = FishnetRepository.getMatchTimelineDelta(values.matchId)
            ?: return Result.OnError

        return Result.OnSuccess(ResponseValues((data)))
    }
}
