/*
 * Gathers the odds of one match from FishnetRepository into one response. Bookmaker odds are tried
 * first, and IsE odds are fetched only when those are null or empty. The sport type decides which
 * IsE source is used.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.Bet
import ag.sportradar.mobile.widgets.us.data.model.MatchIseOddsData
import ag.sportradar.mobile.widgets.us.data.model.Odd
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class OddsUseCase : UseCase<OddsUseCase.RequestValues, OddsUseCase.ResponseValues>() {

    data class RequestValues(val matchId: Long, val sportType: SportType) : UseCase.RequestValues

    data class ResponseValues(
        val odds: Map<Long, Bet?>?,
        val eOdds: Map<String, MatchIseOddsData.eOdds>?,
        val graphEOdds: List<Odd>?,
    ) : UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) return Result.OnError

        val matchId: Long = values.matchId
        val sportType = values.sportType

        // The repository map is keyed by match id, so only this match's entry is taken; a null map
        // or a missing key leaves odds null.
        val odds = FishnetRepository
            .getMatchBookmakerOdds(matchId)?.get(matchId)

        var eOdds: Map<String, MatchIseOddsData.eOdds>? = null
        var graphEOdds: List<Odd>? = null

        // Fall back to IsE odds only when no bookmaker odds are available
        if (odds.isNullOrEmpty()) {
            // Non-soccer sports take the odds list from the graph source, while soccer takes the
            // String-keyed map, so at most one of the two is ever filled.
            if (sportType != SportType.Soccer) {
                graphEOdds = FishnetRepository.getGraphMatchIsEOdds(matchId)?.odds
            } else {
                eOdds = FishnetRepository.getMatchIsEOdds(matchId)?.odds
            }
        }

        // Success is returned even when all three values are null; only a null request gives
        // OnError.
        return Result.OnSuccess(ResponseValues(odds, eOdds, graphEOdds))
    }
}
