/*
 * Builds the data for a key-players view of one match and picks the route by match status. For any
 * status other than Pre, it needs a match ID and fetches squads and match stats through two other
 * use cases. A failure in either fetch becomes a null field rather than an error. For Pre, it
 * needs a season and both team IDs. It loads each team's player facts from FishnetRepository,
 * fetches the season's injuries and removes injured players from both teams' maps. A missing
 * required ID returns Result.OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.MatchSquadsData
import ag.sportradar.mobile.widgets.us.data.model.PlayerData
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class KeyPlayersUseCase : UseCase<KeyPlayersUseCase.RequestValues, KeyPlayersUseCase.ResponseValues>() {

    /**
     * The helper use cases are created lazily. A pre-match request never builds the squads or
     * stats use cases, and any other request never builds the injuries one.
     */
    private val matchSquadsUseCase by lazy { MatchSquadsUseCase() }
    private val statsMatchStatsUseCase by lazy { StatsMatchStatsUseCase() }
    private val statsSeasonInjuriesUseCase by lazy { StatsSeasonInjuriesUseCase() }

    override suspend fun run(values: RequestValues?) : Result<ResponseValues> {
        return when {
            values == null                          -> Result.OnError
            values.matchStatus == null              -> Result.OnError
            // Every status except Pre takes this in-match route, and only a missing matchId makes
            // it fail.
            values.matchStatus != MatchStatus.Pre   -> {
                val matchId = values.matchId ?: return Result.OnError
                // A failed squads fetch is not fatal: it becomes null and the stats fetch still
                // runs, so the response may carry both, either or neither.
                val matchSquadsData = when (val result = matchSquadsUseCase.run(
                    MatchSquadsUseCase.RequestValues(
                        matchId = matchId
                    )
                )) {
                    is Result.OnSuccess -> result.result?.matchSquadsData
                    else                -> null
                }
                // The two prematch maps stay null on this route.
                Result.OnSuccess(
                    ResponseValues(
                        matchSquadsData = matchSquadsData,
                        matchWithStats = when (val statsResult = statsMatchStatsUseCase.run(
                            StatsMatchStatsUseCase.RequestValues(
                                matchId = matchId
                            )
                        )) {
                            is Result.OnSuccess -> statsResult.result?.matchWithStats
                            else                -> null
                        }
                    )
                )

            }
            else                                    -> {

                val stageType = values.stageType ?: ""
                // Season and both team IDs are required, and a null in any of them returns OnError
                // before any repository call.
                val seasonId = values.seasonId ?: return Result.OnError
                val team1Id = values.team1Id ?: return Result.OnError
                val team2Id = values.team2Id ?: return Result.OnError

                // Facts are keyed by player ID, which lets the injury filter below work on keys
                // alone; a null result leaves that team's map null.
                val team1Facts = FishnetRepository.getStatsTeamPlayerFacts(
                    teamId = team1Id,
                    seasonId = seasonId,
                    stageType = stageType
                )
                val team2Facts = FishnetRepository.getStatsTeamPlayerFacts(
                    teamId = team2Id,
                    seasonId = seasonId,
                    stageType = stageType
                )

                val injuries = when (val result = statsSeasonInjuriesUseCase.run(
                    StatsSeasonInjuriesUseCase.RequestValues(
                        seasonId = seasonId
                    )
                )) {
                    is Result.OnSuccess -> result.result?.seasonInjuriesData
                    else                -> null
                }

                // If injuries fail to load, this list is empty and nobody is removed. For example,
                // if player 7 is injured, a team map with keys {3, 7} becomes {3}.
                val injuredPlayerIds = injuries?.map { it._playerid } ?: listOf()

                /**
                 * Remove the players listed in 'injuries' from each team's map
                 */

                Result.OnSuccess(
                    ResponseValues(
                        prematchTeam1 = team1Facts?.filterKeys { it !in injuredPlayerIds },
                        prematchTeam2 = team2Facts?.filterKeys { it !in injuredPlayerIds }
                    )
                )
            }
        }
    }

    /**
     * Which fields are filled depends on the route: the prematch maps for Pre, and matchWithStats
     * and matchSquadsData otherwise.
     */
    data class ResponseValues(
        val prematchTeam1: Map<Long, PlayerData>? = null,
        val prematchTeam2: Map<Long, PlayerData>? = null,

        val matchWithStats: Match? = null,

        val matchSquadsData: MatchSquadsData? = null
    ) : UseCase.ResponseValues

    /**
     * matchId is read only on the in-match route, while seasonId, stageType and both team IDs are
     * read only for Pre.
     */
    data class RequestValues(
        val matchStatus: MatchStatus,
        val seasonId: Long?,
        val stageType: String?,
        val team1Id: Long?,
        val team2Id: Long?,

        val matchId: Long?
    ) : UseCase.RequestValues

}
