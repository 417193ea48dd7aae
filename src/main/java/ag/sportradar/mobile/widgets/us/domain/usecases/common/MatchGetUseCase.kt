/*
 * Loads one match by id through the repository and wraps it in a Result, giving OnError when no
 * request values are passed or the repository returns null.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.common

import ag.sportradar.mobile.widgets.us.data.model.MatchGetData
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository

class MatchGetUseCase : UseCase<MatchGetUseCase.RequestValues, MatchGetUseCase.ResponseValues>() {

    data class ResponseValues(val match: Match?): UseCase.ResponseValues

    data class RequestValues(val matchId: Long): UseCase.RequestValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        return values?.let {
            // The elvis return leaves run at once, so a null from getMatchGet gives OnError, while
            // a response whose match is null still gives OnSuccess with a null match.
            val matchGetData: MatchGetData = FishnetRepository.getMatchGet(values.matchId) ?: return Result.OnError
            Result.OnSuccess(ResponseValues(matchGetData.match))
        } ?: Result.OnError
    }
}
