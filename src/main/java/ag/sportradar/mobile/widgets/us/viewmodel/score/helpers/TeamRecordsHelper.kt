/*
 * Builds the record strings shown for the home and away teams of a match. getTeamRecord works out
 * the match status, fetches records through the use case, and takes the first usable source in the
 * reply: a block of matches tallied by processMatch, the teams' season stats once the match is
 * over, or season table rows. Each source becomes TeamRecordsData, with NHL splitting wins and
 * losses into normal time and overtime, and TeamRecordsMapping formats each side, null included.
 * The only state is the lazily built use case and the fixed per-sport stat key lists.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.data.model.Block
import ag.sportradar.mobile.widgets.us.data.model.StatsTeam
import ag.sportradar.mobile.widgets.us.data.model.TableRow
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.enums.SeasonTeamStats
import ag.sportradar.mobile.widgets.us.domain.models.TeamRecordsData
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping
import ag.sportradar.mobile.widgets.us.domain.models.mapping.TeamRecordsMapping
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.score.TeamsRecordsUseCase

class TeamRecordsHelper {

    /**
     * Per-sport key lists: getTeamMatchData accepts a team's stats when at least one key of the
     * sport's list is present, and reads each missing key as zero (or null for the MLB draw).
     */
    private val mlbMatchFields = listOf(SeasonTeamStats.TeamWins, SeasonTeamStats.TeamLosses, SeasonTeamStats.TeamDraws)
    /**
     * NHL keys; wins and losses are each built by adding the normal-time and overtime counts.
     */
    private val nhlMatchFields = listOf(
        SeasonTeamStats.NormaltimeWinsTotal,
        SeasonTeamStats.OvertimeWinsTotal,
        SeasonTeamStats.NormaltimeLossesTotal,
        SeasonTeamStats.OvertimeLossesTotal
    )
    private val defaultMatchFields = listOf(SeasonTeamStats.WinsTotal, SeasonTeamStats.LossesTotal, SeasonTeamStats.DrawsTotal)

    /**
     * Created on the first getTeamRecord call and reused by every later call on this helper.
     */
    private val teamsRecordsUseCase by lazy { TeamsRecordsUseCase() }

    /**
     * Tally that processMatch fills from one team's point of view; getWdlFromBlock reads it as the
     * home side and swaps wins and losses for the away side.
     */
    data class WDLData(
            var ntWin: Int = 0,
            var ntLoss: Int = 0,
            var otWin: Int = 0,
            var otLoss: Int = 0,
            var draw: Int = 0
    )

    /**
     * Reads a team's season stats map; returns null when the team is absent, it has no stats, or
     * none of the sport's keys are present.
     */
    private fun getTeamMatchData(type: SportType, team: StatsTeam?): TeamRecordsData? {
        team ?: return null

        val stats = team.stats ?: return null

        val teamRecordData = TeamRecordsData()

        when (type) {
            SportType.NHL -> {
                if (nhlMatchFields.none { stats.keys.contains(it) }) return null

                teamRecordData.normalTimeWinTotal = stats[SeasonTeamStats.NormaltimeWinsTotal] ?: 0
                teamRecordData.overtimeWinTotal = stats[SeasonTeamStats.OvertimeWinsTotal] ?: 0
                teamRecordData.normalTimeLossTotal = stats[SeasonTeamStats.NormaltimeLossesTotal] ?: 0
                teamRecordData.overtimeLossTotal = stats[SeasonTeamStats.OvertimeLossesTotal] ?: 0
                // Totals are sums of the split counts, e.g. 30 normal-time and 5 overtime wins
                // give winTotal 35; NHL records never carry draws.
                teamRecordData.winTotal = teamRecordData.normalTimeWinTotal!! + teamRecordData.overtimeWinTotal!!
                teamRecordData.lossTotal = teamRecordData.normalTimeLossTotal!! + teamRecordData.overtimeLossTotal!!
                teamRecordData.drawTotal = 0
            }
            SportType.MLB, SportType.NCAAF -> {
                if (mlbMatchFields.none { stats.keys.contains(it) }) return null

                teamRecordData.winTotal = stats[SeasonTeamStats.TeamWins] ?: 0
                teamRecordData.lossTotal = stats[SeasonTeamStats.TeamLosses] ?: 0
                // Unlike the other branches, a missing draw stays null instead of becoming 0.
                teamRecordData.drawTotal = stats[SeasonTeamStats.TeamDraws] ?: null
            }
            else -> {
                if (defaultMatchFields.none { stats.keys.contains(it) }) return null

                teamRecordData.winTotal = stats[SeasonTeamStats.WinsTotal] ?: 0
                teamRecordData.lossTotal = stats[SeasonTeamStats.LossesTotal] ?: 0
                teamRecordData.drawTotal = stats[SeasonTeamStats.DrawsTotal] ?: 0
            }
        }

        return teamRecordData
    }

    /**
     * Table-row counterpart of getTeamMatchData; it always returns data, with missing row fields
     * read as 0.
     */
    private fun getTeamStatData(type: SportType, row: TableRow): TeamRecordsData {
        val teamRecordData = TeamRecordsData()

        when (type) {
            SportType.NHL -> {
                teamRecordData.apply {
                    // A row's own total wins; only without it is the total summed from the split
                    // fields, so the split fields stay unset whenever the row has a total.
                    row.winTotal?.let {
                        winTotal = row.winTotal
                    } ?: run {
                        normalTimeWinTotal = row.normalTimeWinTotal ?: 0
                        overtimeWinTotal = row.overtimeWinTotal ?: 0
                        winTotal = normalTimeWinTotal!! + overtimeWinTotal!!
                    }
                    row.lossTotal?.let {
                        lossTotal = row.lossTotal
                    } ?: run {
                        normalTimeLossTotal = row.normalTimeLossTotal ?: 0
                        overtimeLossTotal = row.overtimeLossTotal ?: 0
                        lossTotal = normalTimeLossTotal!! + overtimeLossTotal!!
                    }
                    drawTotal = 0
                }
            }
            else -> {
                teamRecordData.apply {
                    winTotal = row.winTotal ?: 0
                    lossTotal = row.lossTotal ?: 0
                    drawTotal = row.drawTotal ?: 0
                }
            }
        }

        return teamRecordData
    }

    /**
     * Counts wins, losses and draws for teamUid over the block's matches that come before this
     * match, plus this match once it is finished.
     */
    private fun getTeamWdlFromBlock(teamUid: Long, block: Block, match: Match): WDLData {
        val matches = block.matches?.values
        val matchUt = match.startTime?.uts

        val retVal = WDLData()

        matches?.forEach { m ->
            val ut = m.time?.uts

            // Only entries whose start time is known and strictly earlier count; an entry starting
            // at the same time as this match is left out here, so this match is counted only
            // through the status check below.
            if (ut != null && matchUt != null && ut < matchUt) {
                processMatch(retVal, m, teamUid)
            }
        }

        val status = MatchStatusMapping.from(MatchStatusId.mapStatusId(match), decidedByFA = match.decidedbyfa)

        if (status == MatchStatus.Post) {
            processMatch(retVal, match, teamUid)
        }

        return retVal
    }

    private fun getWdlForPostMatch(
            rawTeams: Map<Long, StatsTeam>,
            team1Uid: Long,
            team2Uid: Long,
            type: SportType
    ): Pair<TeamRecordsData?, TeamRecordsData?> {
        val teams = rawTeams
        // A uid missing from the map gives null for that side.
        val team1Data = getTeamMatchData(type, teams[team1Uid])
        val team2Data = getTeamMatchData(type, teams[team2Uid])

        return Pair(team1Data, team2Data)
    }

    private fun getWdlFromBlock(
            type: SportType,
            teamUid: Long,
            block: Block,
            match: Match
    ): Pair<TeamRecordsData, TeamRecordsData> {
        val team1Data = TeamRecordsData()
        val team2Data = TeamRecordsData()
        val diff = getTeamWdlFromBlock(
                teamUid = teamUid,
                block = block,
                match = match
        )

        // The away side gets the mirror image of the home tally: e.g. ntWin 3 and otLoss 1 give
        // home winTotal 3, lossTotal 1, and away overtimeWinTotal 1, winTotal 1, lossTotal 3;
        // draws are the same for both.
        when (type) {
            SportType.NHL -> {
                team1Data.apply {
                    normalTimeWinTotal = diff.ntWin
                    overtimeWinTotal = diff.otWin
                    winTotal = diff.ntWin + diff.otWin
                    normalTimeLossTotal = diff.ntLoss
                    overtimeLossTotal = diff.otLoss
                    lossTotal = diff.ntLoss + diff.otLoss
                    drawTotal = diff.draw
                }
                team2Data.apply {
                    normalTimeWinTotal = diff.ntLoss
                    overtimeWinTotal = diff.otLoss
                    winTotal = diff.ntLoss + diff.otLoss
                    normalTimeLossTotal = diff.ntWin
                    overtimeLossTotal = diff.otWin
                    lossTotal = diff.ntWin + diff.otWin
                    drawTotal = diff.draw
                }
            }
            else -> {
                // Outside NHL the normal-time and overtime counts collapse into single win and
                // loss totals.
                team1Data.apply {
                    winTotal = diff.ntWin + diff.otWin
                    lossTotal = diff.ntLoss + diff.otLoss
                    drawTotal = diff.draw
                }
                team2Data.apply {
                    winTotal = diff.ntLoss + diff.otLoss
                    lossTotal = diff.ntWin + diff.otWin
                    drawTotal = diff.draw
                }
            }
        }

        return Pair(team1Data, team2Data)
    }

    private fun getWdlFromSeasonTables(
            team1Uid: Long?,
            team2Uid: Long?,
            type: SportType,
            rows: List<TableRow>
    ): Pair<TeamRecordsData?, TeamRecordsData?> {
        var team1Data: TeamRecordsData? = null
        var team2Data: TeamRecordsData? = null

        // Every row is scanned, so a later row for the same team replaces an earlier one; if both
        // uids are equal only team1Data is set, and a team with no row stays null.
        rows.forEach { row ->
            val uid = row.team.uid

            when {
                team1Uid != null && uid == team1Uid -> team1Data = getTeamStatData(type, row)
                team2Uid != null && uid == team2Uid -> team2Data = getTeamStatData(type, row)
            }
        }

        return Pair(team1Data, team2Data)
    }

    /**
     * Adds one match's outcome to diff, seen from teamUid's side; matches with no result or no
     * winner add nothing.
     */
    private fun processMatch(diff: WDLData, match: Match, teamUid: Long) {
        val result = match.result ?: return

        if (result.winner == null) return

        // Scores from the point of view of the team with teamUid
        val isTeam1 = match.team1?.uid == teamUid
        // Scores are swapped when teamUid is not team1, so team1Scr is always teamUid's score.
        val team1Scr: Int?
        val team2Scr: Int?

        if (isTeam1) {
            team1Scr = result.team1
            team2Scr = result.team2
        } else {
            team1Scr = result.team2
            team2Scr = result.team1
        }

        when {
            // Equal scores, including both null, count as a draw before the period is looked at.
            team1Scr == team2Scr -> diff.draw++
            result.period == "nt" -> {
                // Period "nt" counts as normal time, any other value as overtime, and null scores
                // compare as 0: e.g. teamUid on team2 with result 2 to 3 and period "ot" gives
                // team1Scr 3, team2Scr 2, so otWin rises by one.
                when {
                    (team1Scr ?: 0) > (team2Scr ?: 0) -> diff.ntWin++
                    else -> diff.ntLoss++
                }
            }
            else -> {
                when {
                    (team1Scr ?: 0) > (team2Scr ?: 0) -> diff.otWin++
                    else -> diff.otLoss++
                }
            }
        }
    }

    /**
     * Main entry: returns the formatted home and away record strings, with defaultValue passed
     * through to TeamRecordsMapping.
     */
    suspend fun getTeamRecord(
            sportId: SportType,
            tournamentStageId: Long?,
            tournamentId: Long?,
            homeTeamUid: Long,
            awayTeamUid: Long,
            tournament: Tournament?,
            match: Match,
            defaultValue: Int?
    ): Pair<String, String> {
        var homeTeam: TeamRecordsData? = null
        var awayTeam: TeamRecordsData? = null

        // Status decides both the isPost flag sent with the request and whether season stats can
        // be used below.
        val status = MatchStatusMapping.from(MatchStatusId.mapStatusId(match), match.matchstatus, match.decidedbyfa)

        val result = teamsRecordsUseCase.run(
            TeamsRecordsUseCase.RequestValues(
                sportType = sportId,
                seasonId = tournamentStageId,
                matchId = match.id,
                team1Id = homeTeamUid,
                team2Id = awayTeamUid,
                tournament = tournament,
                isPost = status == MatchStatus.Post
            )
        )

        if (result is Result.OnSuccess) {
            result.result.apply {
                // Sources are tried in order, and only the first present one is used: block, then
                // season stats for a finished match with a non-empty team map, then table rows.
                when {
                    block != null -> {
                        getWdlFromBlock(
                            type = sportId,
                            teamUid = homeTeamUid,
                            block = block,
                            match = match
                        ).also {
                            homeTeam = it.first
                            awayTeam = it.second
                        }
                    }
                    status == MatchStatus.Post && !teams.isNullOrEmpty() -> {
                        getWdlForPostMatch(teams, homeTeamUid, awayTeamUid, sportId).also {
                            homeTeam = it.first
                            awayTeam = it.second
                        }
                    }
                    rows != null -> {
                        getWdlFromSeasonTables(homeTeamUid, awayTeamUid, sportId, rows).also {
                            homeTeam = it.first
                            awayTeam = it.second
                        }
                    }
                }
            }
        }

        // When the request fails or no source matches, both sides reach the mapping as null.
        return Pair(
                TeamRecordsMapping.toString(sportId, homeTeam, defaultValue),
                TeamRecordsMapping.toString(sportId, awayTeam, defaultValue)
        )
    }

    /**
     * The match-side form of [getTeamRecord]: the season id is the tournament stage, the
     * tournament's own id goes with it, and the round is the default value the NHL records read.
     * The match id is the one [match] carries.
     */
    @JvmName("getTeamRecordOfMatch")
    suspend fun getTeamRecord(
            type: SportType,
            matchId: Long,
            tournamentSeasonId: Long?,
            homeTeamId: Long,
            awayTeamId: Long,
            tournament: Tournament?,
            match: Match,
            round: Int?
    ): Pair<String, String> = getTeamRecord(
            sportId = type,
            tournamentStageId = tournamentSeasonId,
            tournamentId = tournament?._id,
            homeTeamUid = homeTeamId,
            awayTeamUid = awayTeamId,
            tournament = tournament,
            match = match,
            defaultValue = round
    )
}
