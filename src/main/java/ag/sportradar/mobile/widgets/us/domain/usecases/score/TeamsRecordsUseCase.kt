/*
 * Resolves a match's head-to-head context and fills at most one of the three response fields. For
 * non-soccer cup seasons outside NCAA tournaments, it scans the season's cup brackets for the
 * block holding the match. Other non-soccer requests marked post delegate to
 * StatsMatchTeamSeasonStatsUseCase. Every remaining case, soccer included, narrows the season
 * tables to the two teams' rows.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.Block
import ag.sportradar.mobile.widgets.us.data.model.Roundset
import ag.sportradar.mobile.widgets.us.data.model.StatsTeam
import ag.sportradar.mobile.widgets.us.data.model.TableRow
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.data.model.enums.SeasonType
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaa
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class TeamsRecordsUseCase : UseCase<TeamsRecordsUseCase.RequestValues, TeamsRecordsUseCase.ResponseValues>() {
    /**
     * Created lazily, so it is only built once a post request reaches the delegation branch.
     */
    private val statsMatchTeamSeasonStatsUseCase by lazy { StatsMatchTeamSeasonStatsUseCase() }

    data class RequestValues(
        val sportType: SportType,
        val matchId: Long,
        val seasonId: Long?,
        val team1Id: Long?,
        val team2Id: Long?,
        var tournament: Tournament?,
        val isPost: Boolean
    ) : UseCase.RequestValues

    /**
     * Every field defaults to null, and each branch sets only its own field, so callers tell the
     * result kind by which field is set.
     */
    data class ResponseValues(
        val block: Block? = null,
        val teams: Map<Long, StatsTeam>? = null,
        val rows: List<TableRow>? = null
    ) : UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) return Result.OnError
        val sportType = values.sportType
        // Both team ids are checked before branching, so a missing one fails every path, including
        // the bracket search that never reads them.
        val team1Id = values.team1Id ?: return Result.OnError
        val team2Id = values.team2Id ?: return Result.OnError
        val matchId = values.matchId
        val seasonId = values.seasonId
        val tournament = values.tournament
        val isPost = values.isPost
        val utid = tournament?._utid
        // NCAA tournaments are kept out of the bracket search and fall through to the post or
        // table logic.
        val isNcaaTournament = utid != null && utid.isNcaa()
        val isCup = tournament?.seasonType == SeasonType.Cup
        // Soccer skips both the cup and the post branches and always ends in the table lookup.
        if (sportType != SportType.Soccer) {
            if (isCup && !isNcaaTournament) {
                // Look through the season's cup brackets for the block holding this match
                val cupSeasonId = seasonId ?: return Result.OnError
                val meta = FishnetRepository.getStatsSeasonMeta(cupSeasonId) ?: return Result.OnError
                val brackets = meta.brackets
                if (brackets.isNullOrEmpty()) return Result.OnError
                // Brackets are fetched one at a time in list order, and the first block containing
                // the match wins; a null bracket response passes null roundsets and simply moves
                // on.
                for (bracketId in brackets) {
                    val bracketsData = FishnetRepository.getStatsCupBrackets(bracketId)
                    val block = findCupBracketBlock(matchId, bracketsData?.roundsets)
                    if (block != null) {
                        return Result.OnSuccess(ResponseValues(block = block))
                    }
                }
                // Not finding the match in any bracket is an error; there is no fallback to
                // tables.
                return Result.OnError
            }
            if (isPost) {
                val result = statsMatchTeamSeasonStatsUseCase.run(
                    StatsMatchTeamSeasonStatsUseCase.RequestValues(
                        matchId = matchId
                    )
                )
                // Reported as success even if the delegated call failed, in which case teams is
                // null.
                return Result.OnSuccess(
                    ResponseValues(
                        teams = (result as? Result.OnSuccess<StatsMatchTeamSeasonStatsUseCase.ResponseValues>)
                            ?.result?.teams
                    )
                )
            }
        }
        val nonLeagueUtid = tournament?._utid ?: return Result.OnError
        val tablesSeasonId = seasonId ?: return Result.OnError
        val tables = FishnetRepository.getSeasonTables(tablesSeasonId) ?: return Result.OnError
        // Uses the first table with no leaguetypeid whose tournament matches; with team ids 10 and
        // 20, only rows for uid 10 or 20 are kept. If no table matches, rows is null but the
        // result is still success.
        val rows =
            tables.tables.find { it.leaguetypeid == null && it.tournament?._utid == nonLeagueUtid }?.tablerows?.filter { filterTeams ->
                filterTeams.team.uid == team1Id || filterTeams.team.uid == team2Id
            }
        return Result.OnSuccess(ResponseValues(rows = rows))
    }

    /**
     * Walks roundsets, then rounds, then blocks, returning the first block whose matches map has a
     * non-null entry for matchId; null roundsets or no hit gives null.
     */
    private fun findCupBracketBlock(matchId: Long, roundsets: Map<String, Roundset>?): Block? {
        if (roundsets != null) {
            for (roundset in roundsets.values) {
                for (round in roundset.rounds.values) {
                    val blocks = round.blocks ?: continue
                    for ((_, block) in blocks) {
                        if (block.matches?.get(matchId) != null) {
                            return block
                        }
                    }
                }
            }
        }
        return null
    }
}
