/*
 * Picks one key player per team for a match score view and attaches up to three of that player's
 * leading stats. getKeyPlayersData runs KeyPlayersUseCase and then takes one of two paths. When
 * both teams have prematch season data, it ranks players by season efficiency and shows per-game
 * averages. Otherwise, given a stats match and squads data, it computes each player's efficiency
 * relative to the team from match totals and ranks by that. Both paths pass through
 * prioritizeStats with their own priority map, which fixes the allowed stat types and their
 * display order.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.model.LineupPlayer
import ag.sportradar.mobile.widgets.us.data.model.MatchSquadsData
import ag.sportradar.mobile.widgets.us.data.model.PlayerData
import ag.sportradar.mobile.widgets.us.data.model.SeasonStats
import ag.sportradar.mobile.widgets.us.data.model.TeamLineups
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.StatValue
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.enums.SeasonType
import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType
import ag.sportradar.mobile.widgets.us.domain.models.KeyPlayer
import ag.sportradar.mobile.widgets.us.domain.models.KeyPlayerData
import ag.sportradar.mobile.widgets.us.domain.models.KeyPlayersModel
import ag.sportradar.mobile.widgets.us.domain.models.PlayerStat
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.score.KeyPlayersUseCase
import ag.sportradar.mobile.widgets.us.strings.Language
import kotlin.math.roundToInt

internal object KeyPlayersHelper {
    /**
     * One use-case instance is created with the object and reused by every call of
     * getKeyPlayersData.
     */
    private val keyPlayersUseCase = KeyPlayersUseCase()

    /**
     * Suspends while the use case runs. A non-success result yields an empty model marked as
     * errored instead of partial data.
     */
    suspend fun getKeyPlayersData(
        mMatch: Match,
        tournamentSettings: Tournament?,
        seasonSettings: Season?,
    ): KeyPlayersModel {
        // The season id falls back from the match's own _seasonid to its tournament's seasonid.
        // stageType is "playoffs" only for cup-type seasons and empty otherwise.
        val useCaseResult = keyPlayersUseCase.run(
            KeyPlayersUseCase.RequestValues(
                matchStatus = MatchStatusMapping.from(MatchStatusId.mapStatusId(mMatch), decidedByFA = mMatch.decidedbyfa),
                seasonId = mMatch._seasonid ?: mMatch.tournament?.seasonid,
                stageType = if (tournamentSettings?.seasonType == SeasonType.Cup) "playoffs" else "",
                team1Id = mMatch.team1?.uid,
                team2Id = mMatch.team2?.uid,
                matchId = mMatch.id
            )
        )
        val keyPlayersModel = if (useCaseResult is Result.OnSuccess) {
            var team1KeyPlayerData: KeyPlayerData? = null
            var team2KeyPlayerData: KeyPlayerData? = null
            val prematchTeamPlayerStatsTeam1 = useCaseResult.result.prematchTeam1
            val prematchTeamPlayerStatsTeam2 = useCaseResult.result.prematchTeam2
            val matchSquadsWithStats = useCaseResult.result.matchWithStats
            val teamLineupsData = useCaseResult.result.matchSquadsData
            // Prematch data is used only if both teams have a non-empty map. If either is missing,
            // the stats-match path is tried. If that also lacks data, both team entries stay null
            // and the model is still marked loaded.
            if (!prematchTeamPlayerStatsTeam1.isNullOrEmpty() && !prematchTeamPlayerStatsTeam2.isNullOrEmpty()) {
                team1KeyPlayerData =
                    getTopPlayersPrioritizedStatsForTeamPlayerFactsStatsModel(prematchTeamPlayerStatsTeam1)
                team2KeyPlayerData =
                    getTopPlayersPrioritizedStatsForTeamPlayerFactsStatsModel(prematchTeamPlayerStatsTeam2)
            } else if (matchSquadsWithStats != null && teamLineupsData != null) {
                // Both calls get the same squads and stats match; isHomeTeam selects the team1 or
                // team2 side for lineups and stats.
                team1KeyPlayerData =
                    getTeamPlayerStatsFromStatsMatchStatsFeed(teamLineupsData, matchSquadsWithStats, mMatch, isHomeTeam = true)
                team2KeyPlayerData =
                    getTeamPlayerStatsFromStatsMatchStatsFeed(teamLineupsData, matchSquadsWithStats, mMatch, isHomeTeam = false)
            }
            KeyPlayersModel(
                team1KeyPlayerData,
                team2KeyPlayerData,
                seasonYear = seasonSettings?.let { with(Extensions) { it.getSeasonYear() } },
            ).apply {
                markLoadDone()
            }
        } else {
            KeyPlayersModel().apply {
                markError()
            }
        }
        return keyPlayersModel
    }

    // get team player stats for matches without stats prematch feed
    private fun getTeamPlayerStatsFromStatsMatchStatsFeed(
        teamLineupsData: MatchSquadsData,
        statsMatch: Match,
        mMatch: Match,
        isHomeTeam: Boolean
    ): KeyPlayerData {
        // Lineups serve only for the shirt number; the player's identity and position come from
        // the squad-wide map returned by getPlayers().
        val teamLineUps = if (isHomeTeam) {
            teamLineupsData.team1Lineups
        } else {
            teamLineupsData.team2Lineups
        }
        // Player stats are read from statsMatch, the use case's match, while the team score comes
        // from mMatch. The returned map holds at most one entry, the player with the highest
        // efficiency.
        val topTeamPlayer =
            getTopPlayerWithPrioritizedStats(getTeamPlayersStatsFromStatsMatchStatsFeed(statsMatch, mMatch, isHomeTeam))

        var playerId: Long? = null
        var playerStats = listOf<PlayerStat>()
        var playerStatsModel: KeyPlayer? = null

        // With no ranked player, both player and stats stay empty. If the top player is missing
        // from the squad map, player stays null but the stats are still filled.
        if (topTeamPlayer.isNotEmpty()) {
            playerId = topTeamPlayer.keys.first()
            val playerData = teamLineupsData.getPlayers()?.get(playerId)
            val playerShirtNumber = getShirtNumber(teamLineUps, playerId)
            if (playerData != null) {
                playerStatsModel = KeyPlayer(
                    id = playerData.id,
                    name = playerData.name?.let { with(Extensions) { it.parsePlayerName() } },
                    shirtNumber = playerShirtNumber,
                    position = playerData.position?.abbr
                )
            }
            playerStats = topTeamPlayer.values.first()
        }

        return KeyPlayerData(playerStatsModel, playerStats)
    }

    /**
     * Looks in the starting lineup first, then in the substitutes. Returns null if the lineups or
     * the player are absent.
     */
    private fun getShirtNumber(teamLineUps: TeamLineups?, playerId: Long): String? {
        var shirtNumber =
            teamLineUps?.startingLineup?.players?.firstOrNull { it.playerid == playerId }?.shirtnumber
        if (shirtNumber == null) {
            val allPlayers = mutableListOf<LineupPlayer>()
            teamLineUps?.substitutes?.let { allPlayers.addAll(it) }
            shirtNumber = allPlayers.firstOrNull { it.playerid == playerId }?.shirtnumber
        }
        return shirtNumber
    }

    // get and map top player stats based on prematch stats feed usecase response data
    private fun getTopPlayersPrioritizedStatsForTeamPlayerFactsStatsModel(prematchTeamPlayerStats: Map<Long, PlayerData>): KeyPlayerData {
        // Players with no season efficiency count as 0, so they still take part in the ranking.
        val teamPlayersStatsForTopStatsCalculation =
            prematchTeamPlayerStats.mapValues { (_, playerData) ->
                val seasonStats = playerData.stats
                seasonStats.total.efficiency ?: 0F
            }
        val sortedEfficientPlayerStatsList = teamPlayersStatsForTopStatsCalculation.entries.sortedBy {
            it.value
        }

        var topPlayerStats = listOf<PlayerStat>()
        var topPlayer: KeyPlayer? = null

        // If any player has positive efficiency, the ascending list is reversed so the highest
        // comes first; otherwise the first ascending entry, the lowest value, is taken. For
        // example, {7: 3.5, 9: 12.0} picks 9, and {7: 0, 9: -2} also picks 9.
        if (sortedEfficientPlayerStatsList.isNotEmpty()) {
            val actuallyPlayedPlayersStats =
                sortedEfficientPlayerStatsList.any { it.value > 0 }
            val playerId =
                (if (actuallyPlayedPlayersStats) sortedEfficientPlayerStatsList.reversed() else sortedEfficientPlayerStatsList)
                    .first().key
            val playerData = prematchTeamPlayerStats[playerId]

            if (playerData != null) {
                val seasonStats = playerData.stats
                // A missing games-played count becomes 0, which makes every per-game average 0 in
                // calculatedPlayerStats.
                val gamesPlayed = seasonStats.total.games_played ?: 0F
                val calculatedTopPlayerStats =
                    calculatedPlayerStats(gamesPlayed, seasonStats.total)
                val prioritizedStats =
                    prioritizeStats(calculatedTopPlayerStats, priorityKeysForTeamPlayerFactsStatsFeed)

                // Each kept stat takes its label from the prematch priority map.
                topPlayerStats = prioritizedStats.map {
                    PlayerStat(
                        value = it.second,
                        statType = it.first,
                        name = priorityKeysForTeamPlayerFactsStatsFeed[it.first]?.translation
                    )
                }
                playerData.let {
                    topPlayer = KeyPlayer(
                        id = playerId,
                        name = with(Extensions) { it.player.name.parsePlayerName() },
                        shirtNumber = it.player.shirtnumber,
                        position = it.player.position?.abbr
                    )
                }
            }
        }
        // isAvg marks these as per-game averages; the match-feed path does not pass this flag.
        return KeyPlayerData(
            player = topPlayer,
            stats = topPlayerStats,
            isAvg = true
        )
    }

    // get top player stats with prioritizing most important stats based on statsMatch feed data
    private fun getTopPlayerWithPrioritizedStats(teamPlayersStats: Map<Long, List<Pair<StatsType, Float>>>): Map<Long, List<PlayerStat>> {
        // A player whose list lacks Efficiency counts as 0. maxByOrNull keeps the first of equal
        // maxima in map order and returns null only for an empty map.
        val sortedEfficientPlayerStatsList = teamPlayersStats.mapValues {
            it.value.firstOrNull { pair ->
                pair.first == StatsType.Efficiency
            }?.second ?: 0F
        }.maxByOrNull {
            it.value
        }

        // Holds at most one entry, keyed by the top player's id.
        val mappedSortedTopPlayerStats = mutableMapOf<Long, List<PlayerStat>>()

        sortedEfficientPlayerStatsList?.let { sortedEfficientPlayerStats ->
            val playerStatsForTopStatsCalculation =
                teamPlayersStats[sortedEfficientPlayerStats.key]

            playerStatsForTopStatsCalculation?.let {
                val prioritizedStats =
                    prioritizeStats(it, priorityKeysForStatsMatchStatsFeed)

                mappedSortedTopPlayerStats[sortedEfficientPlayerStats.key] =
                    prioritizedStats.map { topStat ->
                        PlayerStat(
                            value = topStat.second,
                            statType = topStat.first,
                            name = priorityKeysForStatsMatchStatsFeed[topStat.first]?.translation
                        )
                    }
            }
        }
        return mappedSortedTopPlayerStats
    }

    // prioritize stats by specific stat type for stats match data
    private fun prioritizeStats(
        topPlayerStats: List<Pair<StatsType, Float>>,
        priorityKeys: Map<StatsType, StatsTranslation>
    ): List<Pair<StatsType, Float>> {
        // Keeps only positive values of types in the priority map, then the three largest. For
        // example, Turnovers 5, Blocks 6, Points 3, Steals 1 gives Blocks, Turnovers and Points,
        // which are then shown as Points 3, Blocks 6, Turnovers 5.
        return topPlayerStats.filter {
            it.first in priorityKeys.keys && it.first != StatsType.Efficiency
        }.filter {
            it.second > 0
        }.sortedBy {
            priorityKeys[it.first]?.priority
        }.sortedByDescending {
            it.second
        }.take(3)
            .sortedBy {
                priorityKeys[it.first]?.priority
            }
    }

    // calculate player stats based on prematch stats feed data
    private fun calculatedPlayerStats(
        gamesPlayed: Float,
        stats: SeasonStats,
    ): List<Pair<StatsType, Float>> {
        // A player with no games gets 0 for every average instead of dividing by zero. For
        // example, 240 points over 12 games gives PointsPerMatch 20.
        val shouldCalculateAveragePlayerStats = gamesPlayed > 0

        val averagePoints =
            if (shouldCalculateAveragePlayerStats) (stats.points ?: 0F) / gamesPlayed else 0F
        val averageAssists =
            if (shouldCalculateAveragePlayerStats) (stats.assists ?: 0F) / gamesPlayed else 0F
        val fieldShots = stats.field_shots ?: 0F
        val accuracy =
            if (fieldShots > 0) (stats.field_goals ?: 0F) / (stats.field_shots ?: 0F) else 0F

        val averageReboundsPerGame =
            if (shouldCalculateAveragePlayerStats) (stats.rebounds ?: 0F) / gamesPlayed else 0F
        val averageSteals =
            if (shouldCalculateAveragePlayerStats) (stats.steals ?: 0F) / gamesPlayed else 0F
        val averageBlocks =
            if (shouldCalculateAveragePlayerStats) (stats.shots_blocked ?: 0F) / gamesPlayed else 0F
        val averageTurnovers =
            if (shouldCalculateAveragePlayerStats) (stats.turnovers ?: 0F) / gamesPlayed else 0F
        // Efficiency is the season total as is, not divided by games. prioritizeStats uses it only
        // for ranking and never shows it.
        return listOf(
            Pair(StatsType.PointsPerMatch, averagePoints),
            Pair(StatsType.ReboundsPerMatch, averageReboundsPerGame),
            Pair(StatsType.AssistsPerMatch, averageAssists),
            Pair(StatsType.StealsPerMatch, averageSteals),
            Pair(StatsType.BlocksPerMatch, averageBlocks),
            Pair(StatsType.TurnoversPerMatch, averageTurnovers),
            Pair(StatsType.Efficiency, stats.efficiency ?: 0F)
        )
    }

    // get team players values with calculated efficiency for stats match stats feed
    private fun getTeamPlayersStatsFromStatsMatchStatsFeed(
        match: Match,
        statsMatch: Match,
        isTeam1: Boolean = true
    ): Map<Long, MutableList<Pair<StatsType, Float>>> {
        // Players are read from match, and the score from statsMatch.result; the sole caller
        // passes the use case's stats match as match.
        val team = if (isTeam1) match.team1 else match.team2
        val players = team?.players
        val teamPlayersStats = mutableMapOf<Long, MutableList<Pair<StatsType, Float>>>()

        // team!! holds here because a non-null player map implies a non-null team.
        if (!players.isNullOrEmpty()) {
            val statValues = team!!.getStatValues()
            val playerPaceIrrespective =
                statsMatch.result?.let { if (isTeam1) it.team1 else it.team2 } ?: 0
            for ((key, value) in players) {
                if (teamPlayersStats[key] == null) teamPlayersStats[key] = mutableListOf()

                // Without team stat values no Efficiency pair is added, so the player counts as 0
                // in getTopPlayerWithPrioritizedStats.
                if (statValues.isNotEmpty()) {
                    val efficiency =
                        calculateEfficiencyForStatsMatchStatsFeed(
                            value.totalStats,
                            statValues,
                            playerPaceIrrespective
                        )
                    teamPlayersStats[key]?.add(
                        Pair(StatsType.Efficiency, efficiency)
                    )
                }
                // All raw totals are appended, including types outside the priority map, which
                // prioritizeStats later drops.
                value.totalStats.forEach {
                    teamPlayersStats[key]?.add(Pair(it.key, it.value))
                }
            }
        }
        return teamPlayersStats
    }

    // player's efficiency relative to the team's, rounded to five decimals
    private fun calculateEfficiencyForStatsMatchStatsFeed(
        playersStats: Map<StatsType, Float>,
        teamStatValues: Map<StatsType, StatValue>,
        playerPaceIrrespective: Int
    ): Float {

        // Offensive rebounds and blocks count at half weight, and missing stats add 0.
        val positive = (playersStats[StatsType.Points] ?: 0F) +
            (playersStats[StatsType.FieldGoalsMade] ?: 0F) +
            (playersStats[StatsType.FreeThrowsMade] ?: 0F) +
            (playersStats[StatsType.DefensiveRebounds] ?: 0F) +
            (playersStats[StatsType.OffensiveRebounds] ?: 0F) * 0.5f +
            (playersStats[StatsType.Assists] ?: 0F) +
            (playersStats[StatsType.Steals] ?: 0F) +
            (playersStats[StatsType.Blocks] ?: 0F) * 0.5f

        val negative = (playersStats[StatsType.FieldGoalsAttempted] ?: 0F) +
            (playersStats[StatsType.FreeThrowsAttempted] ?: 0F) +
            (playersStats[StatsType.PersonalFouls] ?: 0F) +
            (playersStats[StatsType.Turnovers] ?: 0F)

        val efficiency = positive - negative
        // The team sum uses the team's result value in place of points, then applies the same
        // weights as the player sum.
        val teamPositive = playerPaceIrrespective +
            (teamStatValues[StatsType.FieldGoalsMade]?.floatTotal ?: 0F) +
            (teamStatValues[StatsType.FreeThrowsMade]?.floatTotal ?: 0F) +
            (teamStatValues[StatsType.DefensiveRebounds]?.floatTotal ?: 0F) +
            (teamStatValues[StatsType.OffensiveRebounds]?.floatTotal ?: 0F) * 0.5f +
            (teamStatValues[StatsType.Assists]?.floatTotal ?: 0F) +
            (teamStatValues[StatsType.Steals]?.floatTotal ?: 0F) +
            (teamStatValues[StatsType.Blocks]?.floatTotal ?: 0F) * 0.5f

        val teamNegative = (teamStatValues[StatsType.FieldGoalsAttempted]?.floatTotal ?: 0F) +
            (teamStatValues[StatsType.FreeThrowsAttempted]?.floatTotal ?: 0F) +
            (teamStatValues[StatsType.PersonalFouls]?.floatTotal ?: 0F) +
            (teamStatValues[StatsType.Turnovers]?.floatTotal ?: 0F)
        val relativeEfficiency =
            (teamPositive - teamNegative)
        // Returns the player's net as a share of the team's net, rounded to five decimals. For
        // example, a net of 10 against a team net of 30 gives 0.333333, times 100000 is 33333.33,
        // which rounds to 33333, so 0.33333. A team net of zero or less yields 0, and a negative
        // player net gives a negative share.
        return if (relativeEfficiency > 0) (efficiency / relativeEfficiency * 100000f).roundToInt()
            .toFloat() / 100000f else 0F
    }

    /**
     * Keys for raw match totals. A lower priority is shown first, and only these types can appear
     * on the match-feed path.
     */
    private val priorityKeysForStatsMatchStatsFeed = mapOf(
        StatsType.Points to StatsTranslation(StatsType.Points, Language.translation.points_short, priority = 0),
        StatsType.Rebounds to StatsTranslation(StatsType.Rebounds, Language.translation.rebounds_short, priority = 1),
        StatsType.Assists to StatsTranslation(StatsType.Assists, Language.translation.assists_short, priority = 2),
        StatsType.Steals to StatsTranslation(StatsType.Steals, Language.translation.steals_short, priority = 3),
        StatsType.Blocks to StatsTranslation(StatsType.Blocks, Language.translation.blocks_short, priority = 4),
        StatsType.Turnovers to StatsTranslation(StatsType.Turnovers, Language.translation.turnovers_short, priority = 5),
    )

    /**
     * Per-game keys matching the pairs built by calculatedPlayerStats, with the same labels and
     * order as the match-feed map.
     */
    private val priorityKeysForTeamPlayerFactsStatsFeed = mapOf(
        StatsType.PointsPerMatch to StatsTranslation(StatsType.PointsPerMatch, Language.translation.points_short, priority = 0),
        StatsType.ReboundsPerMatch to StatsTranslation(StatsType.ReboundsPerMatch, Language.translation.rebounds_short, priority = 1),
        StatsType.AssistsPerMatch to StatsTranslation(StatsType.AssistsPerMatch, Language.translation.assists_short, priority = 2),
        StatsType.StealsPerMatch to StatsTranslation(StatsType.StealsPerMatch, Language.translation.steals_short, priority = 3),
        StatsType.BlocksPerMatch to StatsTranslation(StatsType.BlocksPerMatch, Language.translation.blocks_short, priority = 4),
        StatsType.TurnoversPerMatch to StatsTranslation(StatsType.TurnoversPerMatch, Language.translation.turnovers_short, priority = 5)
    )
}
