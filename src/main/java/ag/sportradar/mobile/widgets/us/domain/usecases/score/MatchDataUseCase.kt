/*
 * Builds one response for a match id from three sources: match info from FishnetRepository, the
 * match record returned by MatchGetUseCase, and, for some sports only, play-by-play data. The
 * sport type is decided from the first two results, and that type then decides whether
 * play-by-play is fetched at all.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.MatchInfoData
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.usecases.common.MatchGetUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

internal class MatchDataUseCase : UseCase<MatchDataUseCase.RequestValues, MatchDataUseCase.ResponseValues>() {

    /**
     * Created on the first run and reused by later runs of this instance.
     */
    private val matchGetUseCase by lazy { MatchGetUseCase() }

    internal data class RequestValues(val matchId: Long) : UseCase.RequestValues
    internal data class ResponseValues(
        val sportType: SportType,
        val matchInfoData: MatchInfoData?,
        val matchGetData: Match?,
        val matchPbpData: MatchPbpData?
    ) : UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) return Result.OnError
        val matchId = values.matchId

        val matchInfoData = FishnetRepository.getMatchInfo(matchId)
        val matchInfoDataUtid = matchInfoData?.match?.utid

        val matchGetResult = matchGetUseCase.run(MatchGetUseCase.RequestValues(matchId))
        val matchGetData = (matchGetResult as? Result.OnSuccess)?.result?.match
        val matchGetDataUtid = matchGetData?.utid

        // Soccer is chosen from the info sportId before any utid is consulted. Otherwise the order
        // is match-get utid, then info utid, then info sportId, with the first non-null getType
        // result winning. If all three give null, the call returns OnError.
        val type = if ((SportType.Soccer.sportId == matchInfoData?.match?.sportId)) {
            SportType.Soccer
        } else {
            matchGetDataUtid?.let { SportType.getType(it) } ?: matchInfoDataUtid?.let { SportType.getType(it) }
            ?: matchInfoData?.match?.sportId?.let { SportType.getType(it) }
            ?: return Result.OnError
        }

        var matchPbpData: MatchPbpData? = null
        when(type) {
            // Only these three types request play-by-play. A thrown exception is printed and
            // matchPbpData stays null, so the call still succeeds.
            SportType.NCAAF, SportType.NCAAB, SportType.MLB -> {
                try {
                    matchPbpData = FishnetRepository.getMatchPbp(matchId)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            else -> {
                // Do Nothing
            }
        }

        // Info and match-get data can both be null here, because success only requires that a
        // sport type was found.
        return Result.OnSuccess(
            ResponseValues(
                type,
                matchInfoData,
                matchGetData,
                matchPbpData
            )
        )
    }
}
