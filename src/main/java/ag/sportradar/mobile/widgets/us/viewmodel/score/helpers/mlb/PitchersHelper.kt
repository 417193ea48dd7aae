package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatuses
import ag.sportradar.mobile.widgets.us.domain.models.PitcherData
import ag.sportradar.mobile.widgets.us.domain.models.PitcherStatsData
import ag.sportradar.mobile.widgets.us.domain.models.PitchersModel
import ag.sportradar.mobile.widgets.us.domain.models.enums.InningHalf
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.PitcherLivePosition
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.score.MatchSquadsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.PlayerSeasonStatsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.StatsMatchStatsUseCase
import ag.sportradar.mobile.widgets.us.strings.Language

/**
 * Builds the MLB pitchers section. Before the game it shows the two probable pitchers with their
 * season record; while live, the pitcher on the mound and the batter at the plate with their
 * numbers of this game; after the game, the winning and losing pitchers and the one credited with
 * the save. Team 1 is the away side and team 2 the home side, as in the match.
 */
object PitchersHelper {

    /**
     * Null when the lookups give no pitcher at all, so the caller keeps what it had.
     */
    suspend fun getPitchersModel(
        match: Match,
        status: MatchStatuses,
        pbpData: MatchPbpData?,
        season: Season?
    ): PitchersModel? {
        val seasonYear = season?.let { with(Extensions) { it.getSeasonYear() } }
        val seasonId = match.get_seasonid()
        val model = when (status.basicStatus) {
            MatchStatus.Live -> livePitchers(match, pbpData)
            MatchStatus.Post -> finishedPitchers(match, seasonId)
            else -> probablePitchers(match, seasonId)
        } ?: return null
        model.status = status.basicStatus
        model.seasonYear = seasonYear
        return model
    }

    /**
     * The probable starters named in the squads, each with his record of the season.
     */
    private suspend fun probablePitchers(match: Match, seasonId: Long?): PitchersModel? {
        val result = MatchSquadsUseCaseFactory().run(MatchSquadsUseCase.RequestValues(match.id))
        val squads = (result as? Result.OnSuccess)?.result?.matchSquadsData ?: return null
        val players = squads.getPlayers()
        val pitcher1 = squads.team1Lineups?.probablepitcher?.let { id ->
            pitcherData(id, players?.get(id), null, seasonId)
        }
        val pitcher2 = squads.team2Lineups?.probablepitcher?.let { id ->
            pitcherData(id, players?.get(id), null, seasonId)
        }
        if (pitcher1 == null && pitcher2 == null) return null
        return PitchersModel(pitcherTeam1 = pitcher1, pitcherTeam2 = pitcher2)
    }

    /**
     * The pitcher and the batter facing each other, with their numbers of this game: in the top
     * of an inning the away team bats, in the bottom the home team does.
     */
    private suspend fun livePitchers(match: Match, pbpData: MatchPbpData?): PitchersModel? {
        val live = MLBLiveMatchStatusHelper.INSTANCE.getLiveMatchStatus(pbpData, false) ?: return null
        val stats = matchStats(match.id)
        val team1Players = stats?.team1?.players ?: match.team1?.players
        val team2Players = stats?.team2?.players ?: match.team2?.players
        val awayBats = live.half != InningHalf.Bottom
        val team1Id = if (awayBats) live.hitter else live.pitcher
        val team2Id = if (awayBats) live.pitcher else live.hitter
        val pitcher1 = team1Id?.let { id ->
            liveData(id, team1Players?.get(id), if (awayBats) PitcherLivePosition.Hitter else PitcherLivePosition.Pitcher)
        }
        val pitcher2 = team2Id?.let { id ->
            liveData(id, team2Players?.get(id), if (awayBats) PitcherLivePosition.Pitcher else PitcherLivePosition.Hitter)
        }
        if (pitcher1 == null && pitcher2 == null) return null
        return PitchersModel(pitcherTeam1 = pitcher1, pitcherTeam2 = pitcher2)
    }

    /**
     * The pitchers credited with the win and the loss (each on his own team's side) and with the
     * save, read from the game's stats, each with his record of the season.
     */
    private suspend fun finishedPitchers(match: Match, seasonId: Long?): PitchersModel? {
        val stats = matchStats(match.id) ?: return null
        val team1Players = stats.team1?.players.orEmpty()
        val team2Players = stats.team2?.players.orEmpty()
        val decision1 = decisionPitcher(team1Players)
        val decision2 = decisionPitcher(team2Players)
        val saving = (team1Players.values + team2Players.values)
            .firstOrNull { (it.totalStats[StatsType.PitchingOverallSaves] ?: 0f) > 0f }
        val pitcher1 = decision1?.let { (player, title) -> pitcherData(player.id, player, title, seasonId) }
        val pitcher2 = decision2?.let { (player, title) -> pitcherData(player.id, player, title, seasonId) }
        val savingPitcher = saving?.let {
            pitcherData(it.id, it, Language.translation.mlb_saving_pitcher_short, seasonId)
        }
        if (pitcher1 == null && pitcher2 == null && savingPitcher == null) return null
        return PitchersModel(pitcherTeam1 = pitcher1, pitcherTeam2 = pitcher2, savingPitcher = savingPitcher)
    }

    /**
     * A team's pitcher with the game's decision, winning before losing, with the title to show.
     */
    private fun decisionPitcher(players: Map<Long, Player>): Pair<Player, String>? {
        players.values.firstOrNull { (it.totalStats[StatsType.PitchingOverallWins] ?: 0f) > 0f }?.let {
            return Pair(it, Language.translation.mlb_winning_pitcher_short)
        }
        players.values.firstOrNull { (it.totalStats[StatsType.PitchingOverallLosses] ?: 0f) > 0f }?.let {
            return Pair(it, Language.translation.mlb_losing_pitcher_short)
        }
        return null
    }

    private suspend fun matchStats(matchId: Long): Match? {
        val result = StatsMatchStatsUseCaseFactory().run(StatsMatchStatsUseCase.RequestValues(matchId = matchId))
        return (result as? Result.OnSuccess)?.result?.matchWithStats
    }

    private fun liveData(id: Long, player: Player?, position: PitcherLivePosition): PitcherData =
        PitcherData(
            id = id,
            name = player?.name,
            position = player?.position?.abbr,
            number = player?.shirtnumber,
            liveStats = player?.totalStats?.mapValues { it.value.toInt() },
            livePosition = position,
            hand = if (position == PitcherLivePosition.Pitcher) player?.throwinghand else player?.battinghand
        )

    /**
     * A pitcher with his wins, losses, saves and earned run average of the season; the record is
     * left out when the season or the player's stats cannot be had.
     */
    private suspend fun pitcherData(id: Long, player: Player?, title: String?, seasonId: Long?): PitcherData {
        val seasonStats = seasonId?.let {
            val result = PlayerSeasonStatsUseCaseFactory().run(
                PlayerSeasonStatsUseCase.RequestValues(playerId = id, seasonId = it.toString())
            )
            (result as? Result.OnSuccess)?.result?.playerSeasonStatsData
        }
        val sum = seasonStats?.getSum()?.main
        val known = player ?: seasonStats?.player
        return PitcherData(
            id = id,
            name = known?.name,
            position = known?.position?.abbr,
            number = known?.shirtnumber,
            pitcherTitle = title,
            stats = sum?.let {
                PitcherStatsData(
                    wins = it[StatsType.PitchingOverallWins.statName]?.toFloatOrNull()?.toInt() ?: 0,
                    losses = it[StatsType.PitchingOverallLosses.statName]?.toFloatOrNull()?.toInt() ?: 0,
                    saves = it[StatsType.PitchingOverallSaves.statName]?.toFloatOrNull()?.toInt() ?: 0,
                    era = it[StatsType.PitchingOverallEarnedRunAverage.statName]?.toFloatOrNull() ?: 0.0f
                )
            },
            hand = known?.throwinghand
        )
    }
}
