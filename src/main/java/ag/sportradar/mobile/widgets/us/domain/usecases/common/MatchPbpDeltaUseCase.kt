/*
 * Fetches the play-by-play delta for a match id and turns any exception from the repository into a
 * null payload instead of an error result.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.common

import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository

class MatchPbpDeltaUseCase : UseCase<MatchPbpDeltaUseCase.RequestValues, MatchPbpDeltaUseCase.ResponseValues>() {

    data class ResponseValues(val matchPbpDeltaData: MatchPbpData?): UseCase.ResponseValues

    data class RequestValues(val matchId: Long): UseCase.RequestValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        return values?.let {
            val matchPbpDeltaData =
                try {
                    FishnetRepository.getMatchPbpDelta(values.matchId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            // Success is returned even when the fetch threw or returned null, so callers must
            // check matchPbpDeltaData; only a null request gives OnError.
            Result.OnSuccess(ResponseValues(matchPbpDeltaData))
        } ?: Result.OnError
    }
}
