/*
 * Loads the play-by-play summary of one NFL match from USRepository and wraps it as a use-case
 * result. A null request, or a null answer from the repository, yields Result.OnError; any other
 * answer is returned as Result.OnSuccess.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData
import ag.sportradar.mobile.widgets.us.data.repository.USRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class NFLMatchPbpUseCase : UseCase<NFLMatchPbpUseCase.RequestValues, NFLMatchPbpUseCase.ResponseValues>() {

    data class RequestValues(val matchId: String) : UseCase.RequestValues

    data class ResponseValues(val nflMatchSummaryData: NFLMatchSummaryData) : UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) return Result.OnError

        val matchId = values.matchId ?: return Result.OnError
        // The String match id is passed to the repository unchanged.
        val matchPBP = USRepository.getNFLMatchPbp(matchId) ?: return Result.OnError

        return Result.OnSuccess(ResponseValues(matchPBP))
    }
}
