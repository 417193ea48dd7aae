/*
 * Loads squad data for a match id from FishnetRepository and wraps it in a success result. A null
 * request is the only case that gives OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.MatchSquadsData
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

internal class MatchSquadsUseCase : UseCase<MatchSquadsUseCase.RequestValues, MatchSquadsUseCase.ResponseValues>() {

    internal data class RequestValues(val matchId: Long) : UseCase.RequestValues
    internal data class ResponseValues(val matchSquadsData: MatchSquadsData?) : UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) return Result.OnError
        val data = FishnetRepository.getMatchSquads(values.matchId)

        // Null squad data still yields OnSuccess, so callers must check matchSquadsData
        // themselves.
        return Result.OnSuccess(ResponseValues((data)))
    }
}
