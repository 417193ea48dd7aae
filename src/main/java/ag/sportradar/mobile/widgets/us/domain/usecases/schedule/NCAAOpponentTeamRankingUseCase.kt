/*
 * Looks up an opponent team's poll rank for a college football or basketball match. It runs
 * NCAARankingPollUseCase for the season, tournament and match, then picks one poll week and reads
 * the opponent's rank from that week's rankings. The week is chosen from the match time relative
 * to the season start, with sport-specific caps and adjustments.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaab
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaaf
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NCAARankingPollUseCase
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.RanksHelper

class NCAAOpponentTeamRankingUseCase :
    UseCase<NCAAOpponentTeamRankingUseCase.RequestValues, NCAAOpponentTeamRankingUseCase.ResponseValues>() {

    private val ncaaRankingPollUseCase: NCAARankingPollUseCase by lazy { NCAARankingPollUseCase() }

    override suspend fun run(value: RequestValues?): Result<ResponseValues> {
        // A missing request or tournament id yields OnError rather than a null rank.
        val requestValues = value ?: return Result.OnError
        val utid = requestValues.uniqueTournamentId ?: return Result.OnError

        val seasonId = requestValues.seasonId
        val opponentTeamUid = requestValues.opponentTeamUid
        val matchTime: Long? = requestValues.matchTime
        val matchId = requestValues.matchId

        val isNCAAF = utid == UniqueTournament.NCAAF.utid

        val isNCAAB = utid == UniqueTournament.NCAAB.utid

        val pollValue = NCAARankingPollUseCase.RequestValues(seasonId, utid, matchId)

        (ncaaRankingPollUseCase.run(pollValue) as? Result.OnSuccess)?.result?.let { rankingData ->
            val season = rankingData.season
            val weeks = rankingData.weeks

            // Having no poll weeks is a success with no rank, unlike a failed poll fetch.
            if (weeks.isNullOrEmpty()) {
                return Result.OnSuccess(ResponseValues(null))
            }

            var weekPosition = RanksHelper.getWeek(season?.start, matchTime)

            val currentWeek = {
                if (weeks.size == 1 && !weeks[0].playoffs.isNullOrEmpty()) {
                    weeks[weeks.size - 1]
                } else {
                    when {
                        utid.isNcaaf() -> {
                            // football rankings are capped at week 16
                            weekPosition = if (isNCAAF) {
                                if (weekPosition < 16) weekPosition else 16
                            } else {
                                16
                            }
                        }

                        utid.isNcaab() -> {
                            weekPosition = if (isNCAAB) {
                                val lastWeek = weeks.lastOrNull()
                                // When the last week is marked "PST", the target is one below the
                                // second-to-last week's number, e.g. 18 gives 17; an absent week
                                // gives -1.
                                if (lastWeek?.indicator == "PST") {
                                    (weeks.getOrNull(weeks.size - 2)?.week ?: 0) - 1
                                } else {
                                    weekPosition
                                }
                            } else {
                                (weeks.getOrNull(weeks.size - 2)?.week ?: 0) - 1
                            }
                        }
                    }
                    // This branch only adjusts weekPosition and returns null, so the elvis chain
                    // searches weeks for it and falls back to the last week. Other tournaments
                    // keep the computed position.
                    null
                }
            }.invoke() ?: weeks.find { it.week == weekPosition } ?: weeks.lastOrNull()

            // The rank is null when no opponent id was given, no week was found or the team is
            // unranked.
            val opponentTeamRank = currentWeek?.rankings?.get(opponentTeamUid)?.rank

            return Result.OnSuccess(ResponseValues(opponentTeamRank))
        }
        // Reached only when the poll use case did not succeed or returned no data.
        return Result.OnError
    }

    data class ResponseValues(
        val opponentTeamRank: Int?,
    ) : UseCase.ResponseValues

    data class RequestValues(
        val seasonId: Long? = null,
        val uniqueTournamentId: Long?,
        val opponentTeamUid: Long? = null,
        val matchId: Long,
        val matchTime: Long?,
    ) : UseCase.RequestValues
}
