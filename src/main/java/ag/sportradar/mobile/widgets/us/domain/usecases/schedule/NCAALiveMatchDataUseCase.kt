package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

/**
 * Reloads an NCAA match of the schedule while it is live or about to start: the match as the
 * server has it now.
 */
class NCAALiveMatchDataUseCase : UseCase<NCAALiveMatchDataUseCase.RequestValues, NCAALiveMatchDataUseCase.ResponseValues>() {

    data class RequestValues(val match: Match) : UseCase.RequestValues

    data class ResponseValues(val match: Match?) : UseCase.ResponseValues

    /** OnError for a null request or when the server gives nothing back. */
    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        val match = requestValues?.match ?: return Result.OnError
        val matchGetData = FishnetRepository.getMatchGet(match.id) ?: return Result.OnError
        return Result.OnSuccess(ResponseValues(matchGetData.match))
    }
}
