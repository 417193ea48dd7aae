/*
 * Builds a live MLB match snapshot. The first call fetches the match's full play-by-play and keeps
 * it in the instance. Every call then fetches a delta and merges its innings into that cached
 * copy. The merged data supplies the helper's live status, the match and both teams' run totals,
 * which are returned together as one success result.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.model.common.BaseballScore
import ag.sportradar.mobile.widgets.us.data.model.common.BaseballScores
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.MLBPbPLiveMatchStatus
import ag.sportradar.mobile.widgets.us.domain.usecases.common.MatchPbpDeltaUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb.MLBLiveMatchStatusHelper

class MLBLiveMatchDataUseCase : UseCase<MLBLiveMatchDataUseCase.RequestValues, MLBLiveMatchDataUseCase.ResponseValues>() {

    // Loaded once, then only updated with deltas
    private var pbpData: MatchPbpData? = null

    data class RequestValues(val match: Match) : UseCase.RequestValues

    data class ResponseValues(val mlbLiveData: MLBPbPLiveMatchStatus?,
                              val match: Match?,
                              val team1Runs: Int?,
                              val team2Runs: Int?) : UseCase.ResponseValues

    /**
     * Created on the first run and then reused, so each later call goes through the same delta use
     * case instance.
     */
    private val matchPbpDeltaUseCase by lazy { MatchPbpDeltaUseCase() }

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {

        if (requestValues == null) {
            // A missing request fails at once, before the cache or the repository is touched.
            return Result.OnError
        }

        val paramMatch = requestValues.match

        // The full fetch happens only while the cache is empty, so a null result from the
        // repository is retried on the next call.
        if (pbpData == null) {
            pbpData = FishnetRepository.getMatchPbp(matchId = paramMatch.id)
        }

        // Merge the play-by-play delta into the cached data
        val matchPbpUseCaseValues = MatchPbpDeltaUseCase.RequestValues(matchId = paramMatch.id)
        val mtpbpDeltaUseCaseResult = matchPbpDeltaUseCase.run(matchPbpUseCaseValues)

        var matchPbpDeltaData: MatchPbpData? = null

        // Any non-success result leaves the delta null, so the cached data is used without a
        // merge.
        when (mtpbpDeltaUseCaseResult) {
            is Result.OnSuccess -> {
                matchPbpDeltaData =
                        mtpbpDeltaUseCaseResult.result?.matchPbpDeltaData
            }
            else -> {}
        }

        // If the full load is still null, the delta is dropped and everything derived below is
        // null.
        matchPbpDeltaData?.let {
            pbpData?.mergeInnings(pbpDeltaData = it)
        }

        val mlbMatchStatus: MLBPbPLiveMatchStatus? = MLBLiveMatchStatusHelper.INSTANCE.getLiveMatchStatus(pbpData, true)
        val match: Match? = pbpData?.match
        // Every step is null-safe, so a missing score gives null runs rather than zero.
        val scores: BaseballScores? = pbpData?.match?.deltastatus?.scores
        val homeScore: BaseballScore? = scores?.team1
        val awayScore: BaseballScore? = scores?.team2

        // Number of runs
        val homeRuns: Int? = homeScore?.runs
        val awayRuns: Int? = awayScore?.runs

        // Success is returned even when every field is null.
        return Result.OnSuccess(ResponseValues(mlbLiveData = mlbMatchStatus,
                                               match = match,
                                               team1Runs = homeRuns,
                                               team2Runs = awayRuns))
    }
}
