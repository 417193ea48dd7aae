package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.MatchTimelineData
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

/**
Use Cases make the bridge between the UI (Ui components such as Activities and Fragments) and the data source (putting together all the data required to display on the screen).

Each Use Case should query data from a repository and manipulate it if necessary.
 */
class MatchTimelineUseCase : UseCase<MatchTimelineUseCase.RequestValues, MatchTimelineUseCase.ResponseValues>() {

    data class RequestValues(val matchId: Long) : UseCase.RequestValues

    data class ResponseValues(val matchTimelineData: MatchTimelineData) : UseCase.ResponseValues

    /**
     * A missing request yields Result.OnError before any repository call is made.
     */
    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) return Result.OnError

        val matchId = values.matchId
        // A null timeline from the repository also maps to Result.OnError, so OnSuccess always
        // carries non-null MatchTimelineData.
        val matchTimeline = FishnetRepository.getMatchTimeline(matchId) ?: return Result.OnError

        return Result.OnSuccess(ResponseValues(matchTimeline))
    }
}
