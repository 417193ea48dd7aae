/*
 * Loads an NFL match summary from USRepository by match id and wraps it in a use-case Result. A
 * null request or a null summary becomes OnError; anything else becomes OnSuccess.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.playoffs

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData
import ag.sportradar.mobile.widgets.us.data.repository.USRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class NFLGameSummaryUseCase : UseCase<NFLGameSummaryUseCase.RequestValues, NFLGameSummaryUseCase.ResponseValues>() {

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        if(requestValues == null) return Result.OnError
        val matchId = requestValues.matchId?: return Result.OnError
        val matchSummary = USRepository.getNFLMatchSummary(matchId)
        // A null from the repository is the only failure signal here, and it is mapped to OnError
        // rather than passed on to the caller.
        return if (matchSummary == null) {
            Result.OnError
        } else {
            Result.OnSuccess(ResponseValues(matchSummary))
        }
    }

    data class RequestValues(
        val matchId: String,
    ) : UseCase.RequestValues

    data class ResponseValues(
        val nflMatchSummaryData: NFLMatchSummaryData,
    ) : UseCase.ResponseValues
}
