/*
 * Builds the game leaders model for a match by choosing one leader per stat category for each of
 * the two teams and pairing them into GameLeaderData rows. NCAAF uses per-player match stats once
 * the match is live or finished, and season top lists from FishnetRepository before that, falling
 * back to the current regular season when a playoff tournament yields no leaders. NHL is built
 * only before the match starts, from season top lists with injured players skipped, and the two
 * goalies then get season stats attached. NFL is built from an already loaded match summary and
 * makes no requests.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.model.NHLTopPlayer
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonInjuriesData
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTopNHLData
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTopNcaafData
import ag.sportradar.mobile.widgets.us.data.model.TopPlayer
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData
import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLLeaderDataType
import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLSeasonStatType
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.GameLeader
import ag.sportradar.mobile.widgets.us.domain.models.GameLeaderData
import ag.sportradar.mobile.widgets.us.domain.models.GameLeadersModel
import ag.sportradar.mobile.widgets.us.domain.models.GoaliePlayerInfoStats
import ag.sportradar.mobile.widgets.us.domain.models.from
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.mapTranslation
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.score.PlayerSeasonStatsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.StatsMatchStatsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.StatsSeasonInjuriesUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.TournamentCurrentSeasonUseCase
import ag.sportradar.mobile.widgets.us.strings.Language

/**
 * Keeps no per-call state: every field is a fixed list or map or a lazily built use case, so each
 * result depends only on the arguments and the fetched data.
 */
object GameLeadersHelper {
    /**
     * Season type keys that link the three NCAAF tournaments through the two maps below.
     */
    private const val Total = "total"
    private const val Regular = "regular"
    private const val Playoffs = "playoffs"

    /**
     * NCAAF categories for live or finished matches; list order is the row order in
     * getLiveOrPostNCAAFGameLeadersModel, and both NCAAF paths read each row label from
     * matchTransl here.
     */
    private val gameLeadersNCAAFTypesForMatch = listOf(
        GameLeadersStat(
            StatsType.PassingYards,
            Language.translation.game_leaders_nfl_passing_yards,
            Language.translation.game_leaders_nfl_passing_yards_short
        ),
        GameLeadersStat(
            StatsType.RushingYards,
            Language.translation.game_leaders_nfl_rushing_yards,
            Language.translation.game_leaders_nfl_rushing_yards_short
        ),
        GameLeadersStat(
            StatsType.ReceivingYards,
            Language.translation.game_leaders_nfl_receiving_yards,
            Language.translation.game_leaders_nfl_receiving_yards_short
        ),
        GameLeadersStat(
            StatsType.DefenseTackles,
            Language.translation.game_leaders_nfl_defense_tackles,
            Language.translation.game_leaders_nfl_tackles
        )
    )

    /**
     * Categories requested for NCAAF season top lists; each one costs two repository calls, one
     * per team, so four categories mean eight calls, and the playoff fallback adds eight more.
     */
    private val gameLeadersNCAAFTypesForSeason = listOf(
        StatsType.PassingYards,
        StatsType.RushingYards,
        StatsType.ReceivingYards,
        StatsType.DefenseTackles
    )

    /**
     * Row order for NFL pre-match season leaders; categories missing from the summary are dropped
     * by mapNotNull.
     */
    private val seasonLeadersOrder = listOf(
        NFLSeasonStatType.Passing,
        NFLSeasonStatType.Rushing,
        NFLSeasonStatType.Receiving
    )

    /**
     * Row order for NFL leaders after pre-match; types absent from data.leaders are dropped by
     * mapNotNull.
     */
    private val gameLeadersNHLOrder = listOf(
        NFLLeaderDataType.PassingYards,
        NFLLeaderDataType.ReceivingYards,
        NFLLeaderDataType.RushingYards,
        NFLLeaderDataType.Touchdowns,
        NFLLeaderDataType.Interceptions
    )

    /**
     * NHL pre-match categories; row labels are read from seasonTransl, and the leaders stored
     * under Wins are the ones that get goalie season stats in sendSeasonTeamPlayerFactsStatsNHL.
     */
    private val gameLeadersNHLTypesForSeason = listOf(
        GameLeadersStat(
            StatsType.Wins,
            Language.translation.game_leaders_wins_short
        ),
        GameLeadersStat(
            StatsType.Points,
            Language.translation.game_leaders_abbr_points
        ),
        GameLeadersStat(
            StatsType.Goals,
            Language.translation.game_leaders_abbr_goals
        ),
        GameLeadersStat(
            StatsType.Assists,
            Language.translation.game_leaders_assists_short
        )
    )

    /**
     * Maps a tournament to its season type; the only use is to detect a playoff match for the
     * regular-season fallback.
     */
    private val ncaafUniqueTournamentIdsToSeasonType = mapOf(
        UniqueTournament.NCAAF_ALL to Total,
        UniqueTournament.NCAAF to Regular,
        UniqueTournament.NCAAF_PLAYOFFS to Playoffs
    )

    /**
     * Inverse of the map above; used to find the regular-season tournament when the playoff lists
     * are empty.
     */
    private val ncaafSeasonTypeUniqueTournamentIds = mapOf(
        Total to UniqueTournament.NCAAF_ALL,
        Regular to UniqueTournament.NCAAF,
        Playoffs to UniqueTournament.NCAAF_PLAYOFFS
    )

    /**
     * Each use case is created on first use and then reused by every later call.
     */
    private val tournamentSeasonsUseCase by lazy { TournamentCurrentSeasonUseCase() }
    private val playerSeasonStatsUseCase by lazy { PlayerSeasonStatsUseCase() }
    private val statsSeasonInjuriesUseCase by lazy { StatsSeasonInjuriesUseCase() }
    private val statsMatchStatsUseCase by lazy { StatsMatchStatsUseCase() }

    /**
     * Picks one team's NHL leader for a category. The list counts as goalies when its first entry
     * has goaltendingTotalWins, whatever type was asked for. Returns null for a null or empty
     * list, or when no healthy goalie has more than zero wins.
     */
    private fun checkTopPlayerOrGoalie(
        type: StatsType,
        players: List<NHLTopPlayer>?,
        playersWithInjuries: List<Long>,
        teamUid: Long
    ): GameLeader? {
        // x carries the stat value out of both branches. Starting at 0 means a goalie needs at
        // least one win. Example: healthy goalies with 12 and 18 wins and an injured one with 20
        // give 18 for the second goalie; on equal wins the earlier goalie stays, because the check
        // is strictly greater.
        var x: Float? = 0F
        val player = if (players?.firstOrNull()?.total?.goaltendingTotalWins != null) {
            // Goalies: pick the healthy one with the most wins
            var winsPlayer: NHLTopPlayer? = null
            players?.forEach {
                if (!playersWithInjuries.contains(it.playerid)) {
                    val wins = it.total.goaltendingTotalWins?.season?.toInt()
                    if (wins != null && wins > x?.toInt() ?: 0) {
                        x = wins.toFloat()
                        winsPlayer = it
                    }
                }
            }
            GameLeader.from(
                model = winsPlayer?.player,
                teamUid = teamUid,
                statValue = x
            )
            winsPlayer
        } else {
            // Skaters take the first healthy player in list order, and fall back to the first
            // player even if injured. The value is the requested stat: goal_points for Points,
            // goals for Goals, assists otherwise.
            val topPlayer = players?.firstOrNull { !playersWithInjuries.contains(it.playerid) }
                ?: players?.firstOrNull()
            // x ends null when the chosen player has no total data, and that null is passed on as
            // the stat value.
            x = topPlayer?.total?.let { when (type) { StatsType.Points -> it.goal_points; StatsType.Goals -> it.goals; else -> it.assists } }?.toFloat()
            topPlayer
        }
        // Wraps the chosen player's model with the value found above; a null player means this
        // team has no leader for the category.
        return player?.let {
            GameLeader.from(
                model = it.player,
                teamUid = teamUid,
                statValue = x
            )
        }
    }

    /**
     * Keeps only players whose teamStats has an entry for teamUid, then returns the one with the
     * highest value for type. Returns null when no player qualifies.
     */
    private fun getBestPlayerNCAAF(
        players: List<TopPlayer>?,
        teamUid: Long,
        type: StatsType
    ): GameLeader? {
        val filteredPlayers = players?.filter { it.teamStats?.get(teamUid) != null }
        return if (filteredPlayers.isNullOrEmpty()) {
            null
        } else {
            // compareValues sorts nulls first, so after reversed() they end last. Example: values
            // 310, null and 410 sort to null, 310, 410 and reverse to 410 first. On equal values
            // the stable sort plus reversal puts the later player first. A single player skips the
            // sort.
            val sortedPlayers = if (filteredPlayers.size > 1) {
                filteredPlayers.sortedWith { playerA, playerB ->
                    compareValues(
                        playerA.teamStats?.get(teamUid)?.get(type),
                        playerB.teamStats?.get(teamUid)?.get(type)
                    )
                }.reversed()
            } else filteredPlayers
            sortedPlayers.first().let { selectedPlayer ->
                GameLeader.from(
                    model = selectedPlayer.player,
                    teamUid = teamUid,
                    statValue = selectedPlayer.teamStats?.get((teamUid))?.get(type) ?: 0F
                )
            }
        }
    }

    /**
     * For each NCAAF match category, picks the player with the highest total stat among those who
     * report it, and keeps the first one on equal values. A category nobody reports still gets an
     * entry, with a null model and a value of 0, which the caller filters out. The players are not
     * filtered by teamUid; the caller passes one team's player map.
     */
    private fun getBestPlayersOfTypesOfMatch(
        players: Map<Long, Player>?, teamUid: Long
    ): Map<StatsType, GameLeader> {
        // A null or empty player map gives an empty map, so every category lookup by the caller
        // returns null.
        if (players == null || players.isEmpty()) return emptyMap()
        return players.values.let { playersList ->
            gameLeadersNCAAFTypesForMatch.associate {
                it.type to GameLeader.from(
                    model = playersList.filter { player ->
                        player.totalStats[it.type] != null
                    }.maxByOrNull { player ->
                        player.totalStats[it.type] ?: 0F
                    },
                    teamUid = teamUid,
                    statValue = playersList.filter { player -> player.totalStats[it.type] != null }
                        .maxByOrNull { player -> player.totalStats[it.type] ?: 0F }?.totalStats?.get(it.type) ?: 0F
                )
            }
        }
    }

    /**
     * Keeps a category only when both teams have a leader, so both maps always hold the same keys.
     * The Boolean is true when no category was kept. Example: passing found for both teams but
     * tackles missing for team 2 keeps passing only and returns false.
     */
    private fun rearrangeDataNCAAF(
        data: Map<StatsType, Pair<StatsSeasonTopNcaafData?, StatsSeasonTopNcaafData?>>,
        teamUid1: Long,
        teamUid2: Long
    ): Pair<Pair<Map<StatsType, GameLeader>, Map<StatsType, GameLeader>>, Boolean> {
        var isDataEmpty = true
        val team1Leaders = mutableMapOf<StatsType, GameLeader>()
        val team2Leaders = mutableMapOf<StatsType, GameLeader>()
        if (data.isNotEmpty()) {
            data.forEach {
                val (players1, players2) = it.value
                val leader1 =
                    getBestPlayerNCAAF(players = players1?.players, teamUid = teamUid1, type = it.key)
                val leader2 =
                    getBestPlayerNCAAF(players = players2?.players, teamUid = teamUid2, type = it.key)
                if (leader1 != null && leader2 != null) {
                    isDataEmpty = false
                    team1Leaders[it.key] = leader1
                    team2Leaders[it.key] = leader2
                }
            }
        }
        return Pair(Pair(team1Leaders, team2Leaders), isDataEmpty)
    }

    /**
     * Unlike the NCAAF version, each team's leader is stored on its own, so a category can be
     * present for one team and missing for the other.
     */
    private fun rearrangeDataNHL(
        injuries: List<StatsSeasonInjuriesData>,
        data: Map<StatsType, Pair<StatsSeasonTopNHLData?, StatsSeasonTopNHLData?>>,
        teamUid1: Long,
        teamUid2: Long
    ): Pair<Map<StatsType, GameLeader>, Map<StatsType, GameLeader>> {
        val team1Leaders = mutableMapOf<StatsType, GameLeader>()
        val team2Leaders = mutableMapOf<StatsType, GameLeader>()
        if (data.isNotEmpty()) {
            // One injury list serves both teams; a player counts as injured only when
            // status.missing is above 0, and the player is then skipped by checkTopPlayerOrGoalie.
            val playersWithInjuries = injuries.filter { it.status.missing > 0 }.map { it._playerid }
            data.forEach { statsSeasonTopNhlData ->
                val (data1, data2) = statsSeasonTopNhlData.value
                val leader1 = checkTopPlayerOrGoalie(
                    type = statsSeasonTopNhlData.key,
                    players = data1?.players, playersWithInjuries = playersWithInjuries, teamUid = teamUid1
                )
                val leader2 = checkTopPlayerOrGoalie(
                    type = statsSeasonTopNhlData.key,
                    players = data2?.players, playersWithInjuries = playersWithInjuries, teamUid = teamUid2
                )
                leader1?.let { team1Leaders[statsSeasonTopNhlData.key] = it }
                leader2?.let { team2Leaders[statsSeasonTopNhlData.key] = it }
            }
        }
        return Pair(team1Leaders, team2Leaders)
    }

    /**
     * Fetches up to 20 season top players per category for each team, one suspend call after
     * another. Returns two empty maps when the match has no season id.
     */
    private suspend fun sendSeasonTeamPlayerFactsStatsNCAAF(
        baseModel: Match, teamUid1: Long, teamUid2: Long
    ): Pair<Map<StatsType, GameLeader>, Map<StatsType, GameLeader>> {
        val seasonId = baseModel._seasonid ?: return Pair(emptyMap(), emptyMap())
        // Tournament looked up from the match's utid; it decides below whether the playoff
        // fallback applies.
        val sportType = UniqueTournament.get(baseModel.utid)
        val scope = "all"
        val limit = 20
        val data = mutableMapOf<StatsType, Pair<StatsSeasonTopNcaafData?, StatsSeasonTopNcaafData?>>()
        gameLeadersNCAAFTypesForSeason.forEach {
            val response1 = FishnetRepository.getStatsSeasonTopNcaaf(
                seasonId, type = it.statName, scope = scope, limit = limit, teamUid = teamUid1
            )
            val response2 = FishnetRepository.getStatsSeasonTopNcaaf(
                seasonId, type = it.statName, scope = scope, limit = limit, teamUid = teamUid2
            )
            data[it] = Pair(response1, response2)
        }
        val seasonDataEntry = rearrangeDataNCAAF(data, teamUid1, teamUid2)
        val isSeasonDataEmpty = seasonDataEntry.second
        // Tournaments outside the map give null here and never take the fallback.
        val seasonType = ncaafUniqueTournamentIdsToSeasonType[sportType]
        // Playoffs without leaders fall back to the current regular season
        return if (isSeasonDataEmpty && seasonType == Playoffs) {
            val totalData =
                mutableMapOf<StatsType, Pair<StatsSeasonTopNcaafData?, StatsSeasonTopNcaafData?>>()
            // The fallback asks for the current season of the NCAAF regular-season tournament. If
            // that request fails, the empty playoff maps are returned as they are.
            val regularSeasonEntry = ncaafSeasonTypeUniqueTournamentIds[Regular]
            val result = regularSeasonEntry?.let {
                tournamentSeasonsUseCase.run(TournamentCurrentSeasonUseCase.RequestValues(it.utid))
            }
            val regularSeason = (result as? Result.OnSuccess)?.result?.season ?: return seasonDataEntry.first
            // Runs the same eight requests against the regular season's id.
            gameLeadersNCAAFTypesForSeason.forEach {
                val response1 = FishnetRepository.getStatsSeasonTopNcaaf(
                    regularSeason.id, type = it.statName, scope = scope, limit = limit, teamUid = teamUid1
                )
                val response2 = FishnetRepository.getStatsSeasonTopNcaaf(
                    regularSeason.id, type = it.statName, scope = scope, limit = limit, teamUid = teamUid2
                )
                totalData[it] = Pair(response1, response2)
            }
            val totalDataEntry = rearrangeDataNCAAF(totalData, teamUid1, teamUid2)
            // The fallback result is returned even when it is empty too; no third attempt is made.
            Pair(totalDataEntry.first.first, totalDataEntry.first.second)
        } else Pair(seasonDataEntry.first.first, seasonDataEntry.first.second)
    }

    /**
     * Returns null when the season id or either team is missing. The injury list is fetched once
     * for the whole season; a failed request gives an empty list, so no player is skipped.
     */
    private suspend fun sendSeasonTeamPlayerFactsStatsNHL(baseModel: Match): Pair<Map<StatsType, GameLeader>, Map<StatsType, GameLeader>>? {
        val data =
            mutableMapOf<StatsType, Pair<StatsSeasonTopNHLData?, StatsSeasonTopNHLData?>>()
        val seasonId = baseModel._seasonid ?: return null
        val t1 = baseModel.team1 ?: return null
        val teamUid1 = t1.uid
        val t2 = baseModel.team2 ?: return null
        val teamUid2 = t2.uid
        val broadInjuriesRequest = StatsSeasonInjuriesUseCase.RequestValues(seasonId = seasonId)
        val response4 = statsSeasonInjuriesUseCase.run(broadInjuriesRequest)
        val injuries = (response4 as? Result.OnSuccess)?.result?.seasonInjuriesData ?: emptyList()
        val scope = "all"
        // Only five players per category are requested for each team, so a leader is picked from
        // at most five candidates.
        val limit = 5
        gameLeadersNHLTypesForSeason.forEach {
            val response1 = FishnetRepository.getStatsSeasonTopNHL(
                seasonId, type = it.type.statName, scope = scope, limit = limit, teamUid = teamUid1
            )
            val response2 = FishnetRepository.getStatsSeasonTopNHL(
                seasonId, type = it.type.statName, scope = scope, limit = limit, teamUid = teamUid2
            )
            data[it.type] = Pair(response1, response2)
        }
        val resultData = rearrangeDataNHL(injuries, data, teamUid1, teamUid2)
        // Runs only when both teams have a Wins leader. It sets playerStats on GameLeader objects
        // that are already in resultData, so the returned pair carries the goalie stats. A goalie
        // whose id is not a Long gets no request, and a failed request leaves playerStats null.
        resultData.first[StatsType.Wins]?.let { goalie1 ->
            resultData.second[StatsType.Wins]?.let { goalie2 ->
                val response1 = (goalie1.id as? Long)?.let { playerId ->
                    val playerStatsRequest1 = PlayerSeasonStatsUseCase.RequestValues(
                        playerId = playerId, seasonId = seasonId.toString()
                    )
                    playerSeasonStatsUseCase.run(playerStatsRequest1)
                }
                goalie1.playerStats =
                    (response1 as? Result.OnSuccess)?.result?.playerSeasonStatsData?.getSum()?.main?.let { GoaliePlayerInfoStats.from(it) }
                val response2 = (goalie2.id as? Long)?.let { playerId ->
                    val playerStatsRequest2 = PlayerSeasonStatsUseCase.RequestValues(
                        playerId = playerId, seasonId = seasonId.toString()
                    )
                    playerSeasonStatsUseCase.run(playerStatsRequest2)
                }
                goalie2.playerStats =
                    (response2 as? Result.OnSuccess)?.result?.playerSeasonStatsData?.getSum()?.main?.let { GoaliePlayerInfoStats.from(it) }
            }
        }
        return resultData
    }

    /**
     * Chooses the path by sport and match state. NCAAF uses match stats when the status is Live or
     * Post and season lists otherwise. NHL builds a model only before the match and only when it
     * is not postponed. Every other sport returns null.
     */
    suspend fun getGameLeadersModel(sportType: SportType, baseModel: Match, teamUid1: Long, teamUid2: Long, season: Season?): GameLeadersModel? {
        val matchStatus = MatchStatusMapping.basicMatchStatusAndState(baseModel, sportType)
        val isLiveOrPost =
            matchStatus.basicStatus == MatchStatus.Live || matchStatus.basicStatus == MatchStatus.Post
        // The season year is attached to the NCAAF and NHL models only; the NFL builder sets no
        // year.
        val seasonYear = season?.let { with(Extensions) { it.getSeasonYear() } }
        return when (sportType) {
            SportType.NCAAF -> {
                if (isLiveOrPost) {
                    getLiveOrPostNCAAFGameLeadersModel(
                        matchId = baseModel.id,
                        teamUid1,
                        teamUid2,
                        season
                    )
                } else {
                    val result = sendSeasonTeamPlayerFactsStatsNCAAF(baseModel, teamUid1, teamUid2)
                    val players1 = result.first
                    val players2 = result.second
                    // mutableMapOf keeps insertion order, so rows follow
                    // gameLeadersNCAAFTypesForSeason. Both maps hold the same keys, so each row
                    // has a leader on both sides; empty maps give a model with no rows.
                    GameLeadersModel(
                        gameLeaderData = players1.keys.map { type ->
                            val leader1 = players1[type]
                            val leader2 = players2[type]
                            GameLeaderData(
                                type = SportType.NCAAF,
                                leader1 = leader1,
                                leader2 = leader2,
                                translKey = gameLeadersNCAAFTypesForMatch.firstOrNull { it.type == type }?.matchTransl
                            )
                        },
                        talbeRelLeadersText = Language.translation.score_widget_leaders,
                        sportType = sportType,
                        year = seasonYear
                    )
                }
            }
            SportType.NHL -> {
                if (matchStatus.basicStatus == MatchStatus.Pre && !matchStatus.isPostponed) {
                    sendSeasonTeamPlayerFactsStatsNHL(baseModel)?.let {
                        val players1 = it.first
                        val players2 = it.second

                        // Rows follow team 1's categories, so leader1 is always set. A category
                        // that only team 2 has is dropped, and leader2 can be null.
                        GameLeadersModel(
                            gameLeaderData = players1.keys.map { type ->
                                GameLeaderData(
                                    type = SportType.NHL,
                                    leader1 = players1[type],
                                    leader2 = players2[type],
                                    translKey = gameLeadersNHLTypesForSeason.find { it.type == type }?.seasonTransl
                                )
                            },
                            talbeRelLeadersText = Language.translation.score_widget_team_leaders,
                            sportType = sportType,
                            year = seasonYear
                        )
                    }
                } else null
            }

            else -> null
        }
    }

    /**
     * Needs no request: before the match each side's season leader is the player with the most
     * touchdowns among those with more than zero, or null if there is none. After the match has
     * started, the summary's leader data is passed through in the order of gameLeadersNHLOrder.
     */
    fun getGameLeadersModelNFL(data: NFLMatchSummaryData, teamUid1: Long?, teamUid2: Long?): GameLeadersModel {
        val isPreMatch = MatchStatusMapping.from(data.game?.status) == MatchStatus.Pre
        return if (isPreMatch) {
            GameLeadersModel(
                gameLeaderData = seasonLeadersOrder.mapNotNull { season ->
                    data.statistics?.season?.values?.get(season)?.let { seasonStat ->
                        GameLeaderData.from(
                            type = SportType.NFL,
                            leader1 = seasonStat.values?.team1?.filter { (it.touchdowns ?: 0F) > 0F }?.maxByOrNull { it.touchdowns ?: 0F },
                            leader2 = seasonStat.values?.team2?.filter { (it.touchdowns ?: 0F) > 0F }?.maxByOrNull { it.touchdowns ?: 0F },
                            teamUid1 = teamUid1,
                            teamUid2 = teamUid2,
                            translKey = mapTranslation(season)
                        )
                    }
                },
                talbeRelLeadersText = Language.translation.score_widget_leaders,
                sportType = SportType.NFL
            )
        } else {
            GameLeadersModel(
                gameLeaderData = gameLeadersNHLOrder.mapNotNull { type ->
                    data.leaders?.values?.get(type)?.let { leaderData ->
                        GameLeaderData.from(
                            type = SportType.NFL,
                            leaderData = leaderData,
                            teamUid1 = teamUid1,
                            teamUid2 = teamUid2,
                            translKey = mapTranslation(type)
                        )
                    }
                },
                talbeRelLeadersText = Language.translation.score_widget_game_leaders,
                sportType = SportType.NFL
            )
        }
    }

    /**
     * A failed match stats request gives null data, empty leader maps and a model with no rows.
     */
    suspend fun getLiveOrPostNCAAFGameLeadersModel(matchId: Long, teamUid1: Long, teamUid2: Long, season: Season?): GameLeadersModel {
        val seasonYear = season?.let { with(Extensions) { it.getSeasonYear() } }
        val requestBroad = StatsMatchStatsUseCase.RequestValues(matchId = matchId)
        val data = (statsMatchStatsUseCase.run(requestBroad) as? Result.OnSuccess)?.result?.matchWithStats
        val players1 = getBestPlayersOfTypesOfMatch(data?.team1?.players, teamUid1)
        val players2 = getBestPlayersOfTypesOfMatch(data?.team2?.players, teamUid2)
        return GameLeadersModel(
            gameLeaderData = gameLeadersNCAAFTypesForMatch.map { gameLeaderStat ->
                Triple(
                    first = gameLeaderStat.type,
                    second = players1[gameLeaderStat.type],
                    third = players2[gameLeaderStat.type]
                )
            }.filter { triple ->
                (triple.second != null && triple.second?.statValue != 0F) ||
                    (triple.third != null && triple.third?.statValue != 0F)
            }.map { triple ->
                GameLeaderData(
                    type = SportType.NCAAF,
                    leader1 = triple.second,
                    leader2 = triple.third,
                    translKey = gameLeadersNCAAFTypesForMatch.firstOrNull { it.type == triple.first }?.matchTransl
                )
            },
            talbeRelLeadersText = Language.translation.score_widget_game_leaders,
            sportType = SportType.NCAAF,
            year = seasonYear
        )
    }
}
