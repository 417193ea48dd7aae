/*
 * Builds one schedule row for a team's match list, seen from one side, out of either an NFL Game
 * or a generic Match, and later refreshes its live part. Each factory picks the opponent and maps
 * the raw status. It then fills one of three things: a final score with the opponent's result
 * abbreviation and colour, a live snapshot, or, on the generic path, a long status text. The
 * process methods replace the mutable liveData from newer match, MLB play-by-play or NFL game
 * data. equals and hashCode are hand-written over the same properties, and liveData is one of
 * them, so each process call changes both.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule.models

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.enums.TeamType
import ag.sportradar.mobile.widgets.us.data.model.nfl.Game
import ag.sportradar.mobile.widgets.us.domain.models.MLBPbPLiveMatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.getStartTime
import ag.sportradar.mobile.widgets.us.domain.models.enums.InningHalf
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.football.GameInfo
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping
import ag.sportradar.mobile.widgets.us.presentation.enums.ScheduleStatusColor
import ag.sportradar.mobile.widgets.us.presentation.models.MatchData
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchClockHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchStatusHelper
import dateformat.DateRangeState
import fo.p_2

/**
 * isHomeGame holds the display marker "vs" or "@", not a flag. matchResult holds the finished-game
 * outcome, and liveData holds the in-progress snapshot.
 */
data class ScheduleMatchData(
    val groupId: String,
    val sportType: SportType,
    val matchTime: DateRangeState?,
    val matchTimeUts: Long?,
    val matchEndTimeUts: Long?,
    val matchStatus: MatchStatus,
    val isHomeGame: String,
    val opponentTeam: TeamData?,
    val opponentTeamRank: Int? = null,
    val matchResult: ScheduleMatchResult,
    val matchData: MatchData?,
    var liveData: ScheduleLiveMatchStatusData? = null,
) {
    companion object {
        /**
         * Always tags the row as NFL, leaves the end time and opponent rank empty, and turns the
         * integer group id into a string.
         */
        internal fun from(
            game: Game,
            groupId: Int
        ): ScheduleMatchData {
            val matchInfo = game
            val matchTime = matchInfo.getStartTime()
            // A missing home_game counts as false. When it is true the opponent is team2,
            // otherwise team1.
            val isPlayer = matchInfo.home_game ?: false
            val teams = matchInfo.teams
            // A team gets TeamData only when it has a teamId, which is converted to Long. A team
            // without one leaves the opponent null if it is the chosen side.
            val firstTeamData = teams?.team1?.teamId?.let {
                TeamData.from(
                    it.toLong(),
                    teams.team1
                )
            }
            val secondTeamData = teams?.team2?.teamId?.let {
                TeamData.from(
                    it.toLong(),
                    teams.team2
                )
            }
            val opponentTeamData = if (isPlayer) {
                secondTeamData
            } else {
                firstTeamData
            }
            val matchStatusId = MatchStatusMapping.gameStatus(matchInfo.status)
            val matchStatus = matchStatusId
            // Totals are summed over all scoring entries, with a null side counted as 0. For
            // example, entries (7, 3) and (3, 10) give home 10 and away 13.
            var homePoints = 0
            var awayPoints = 0
            matchInfo.scoring?.forEach { scoring ->
                homePoints +=  scoring.team1Points ?: 0
                awayPoints += scoring.team2Points ?: 0
            }
            var finalMatchResult: String? = null
            var opponentOutcome: String? = null
            var matchResultColor: ScheduleStatusColor? = null
            var matchPostLiveData: ScheduleLiveMatchStatusData? = null

            matchInfo.broadcast?.network
            // Only Post and Live fill anything. Any other status leaves the result text, outcome
            // and colour null and attaches no liveData.
            when (matchStatusId) {
                MatchStatus.Post -> {
                    val player1Score = if (isPlayer) homePoints else awayPoints
                    val player2Score = if (isPlayer) awayPoints else homePoints
                    // winner means the player's side scored more, so the opponent's outcome is the
                    // reverse. With isPlayer true, home 24 and away 17, winner is true, which
                    // gives lose_abbr and LOSS.
                    val winner = player1Score > player2Score
                    // A draw is judged on the raw totals and is checked before winner in both the
                    // outcome and the colour.
                    val isDraw = homePoints == awayPoints
                    opponentOutcome = if (isDraw) Language.translation.draw_abbr else if (winner) Language.translation.lose_abbr else Language.translation.win_abbr
                    matchResultColor = when {
                        isDraw -> ScheduleStatusColor.DRAW
                        winner -> ScheduleStatusColor.LOSS
                        else -> ScheduleStatusColor.WIN

                    }

                    // The higher score always comes first, whichever side it belongs to. Home 17
                    // and away 24 gives "24 - 17", and a tie gives "x - x".
                    finalMatchResult = if (awayPoints >= homePoints) {
                        "$awayPoints - $homePoints"
                    } else {
                        "$homePoints - $awayPoints"
                    }
                }
                MatchStatus.Live -> {
                    // The live snapshot carries only the summed scores. Status text, clock and
                    // break keep their defaults.
                    matchPostLiveData = ScheduleLiveMatchStatusData(
                        liveResult = ScheduleLiveMatchResult(homePoints, awayPoints)
                    )
                }
                else -> {}
            }

            val matchResultData =
                ScheduleMatchResult(
                    matchResult = finalMatchResult,
                    status = opponentOutcome,
                    statusBgColor = matchResultColor
                )

            // matchData is built only when the game has a gameId.
            return ScheduleMatchData(
                groupId = groupId.toString(),
                sportType = SportType.NFL,
                matchTime = matchTime?.let { DateRangeState(it) },
                matchTimeUts = matchTime,
                matchEndTimeUts = null,
                matchStatus = matchStatus,
                isHomeGame = if (isPlayer) "vs" else "@",
                opponentTeam = opponentTeamData,
                matchResult = matchResultData,
                matchData = matchInfo.gameId?.toLong()?.let { MatchData.from(it, matchInfo) },
                liveData = matchPostLiveData
            )
        }

        /**
         * isPlayer true means team1 is the player's side, so team2 becomes the opponent, and the
         * reverse when it is false.
         */
        internal fun from(
            match: Match,
            isPlayer: Boolean,
            sportType: SportType,
            group: ScheduleGroupData,
            teamRank: Int?
        ): ScheduleMatchData {
            // The scheduled time is used first, and startTime only when time is null.
            val matchTime = match.time ?: match.startTime
            // The end time is parsed from text, so a missing or non-numeric value gives null.
            val matchEndTimeUts = match.timeinfo?.ended?.toLongOrNull()
            val opponentTeamData = if (isPlayer) {
                match.team2?.let { TeamData.from(it) }
            } else {
                match.team1?.let { TeamData.from(it) }
            }
            val matchStatusId = MatchStatusId.mapStatusId(match)
            val matchStatus = MatchStatusMapping.from(
                matchStatusId, match.matchstatus, match.decidedbyfa
            )
            // For NCAA sports the mapped status is withheld, and the helper decides the status
            // from the match alone.
            val extractedStatus =
                if (sportType.isNcaa()) null else matchStatus
            val requestedStatus = MatchStatusHelper.getMatchPreLiveOrPostStatus(match, sportType, extractedStatus)
            // This id comes from the helper separately from the mapped status and only drives the
            // special-range check below.
            val matchCode = MatchStatusHelper.getMatchStatusId(match, sportType)

            var brokenOpponentFinalResult: Boolean
            var finalMatchResult: String? = null
            var opponentOutcome: String? = null
            var matchResultColor: ScheduleStatusColor? = null
            var matchPostLiveData: ScheduleLiveMatchStatusData? = null

            // Status ids 60..98 show the long status translation instead of a score
            if (matchCode != null && matchCode.id in 60..98) {
                // In the special range there is no outcome or colour, only the long text, or an
                // empty string when no translation is found. specialStatus marks the row.
                brokenOpponentFinalResult = true
                finalMatchResult = MatchStatusHelper.getUSMatchStatusTranslations(match, sportType)?.getLong() ?: ""
            } else {
                brokenOpponentFinalResult = false
                when (requestedStatus) {
                    MatchStatus.Pre -> {
                        match.broadcastnetwork?.let {
                            p_2.u0(it)
                        }
                    }
                    MatchStatus.Post -> {
                        val result = match.result
                        val team1Points = result?.team1
                        val team2Points = result?.team2
                        // If any of result, team1 or team2 is missing, the row shows "N/A" with no
                        // outcome or colour.
                        if(result == null || team1Points == null || team2Points == null){
                            finalMatchResult = "N/A"
                        }else {
                            val player1Score = if (isPlayer) team1Points else team2Points
                            val player2Score = if (isPlayer) team2Points else team1Points
                            val isDraw = team1Points == team2Points
                            // Precedence is draw first, then the feed's winner field, then the
                            // score comparison. With isPlayer true and winner "home", winner is
                            // true whatever the points are.
                            val winner =
                                if (isDraw) {
                                    false
                                } else if(result.winner != null){
                                    result.winner == if (isPlayer) "home" else "away"
                                }else{
                                    player1Score > player2Score
                                }
                            opponentOutcome = if (isDraw) Language.translation.draw_abbr else if (winner) Language.translation.lose_abbr else Language.translation.win_abbr
                            matchResultColor = when {
                                isDraw -> ScheduleStatusColor.DRAW
                                winner -> ScheduleStatusColor.LOSS
                                else -> ScheduleStatusColor.WIN
                            }

                            // Same ordering as the NFL path: the larger score comes first, so
                            // team1 10 and team2 3 gives "10 - 3".
                            finalMatchResult = if (team2Points >= team1Points) {
                                "$team2Points - $team1Points"
                            } else {
                                "$team1Points - $team2Points"
                            }
                        }
                    }
                    else -> {
                        // Every status other than Pre and Post, including Live, takes this branch.
                        // The scores may be null when the match has no result yet.
                        val matchStatusData =
                            MatchStatusHelper.getUSMatchStatusTranslations(match, sportType)
                        val status = matchStatusData?.getShort() ?: ""
                        val liveBreak = MatchStatusMapping.basicMatchStatusAndState(match, sportType)
                        val isLivePeriodBreak = liveBreak.isBreak
                        val matchClock = MatchClockHelper.getMatchClock(sportType, match)
                        matchPostLiveData = ScheduleLiveMatchStatusData(
                            matchStatus = status,
                            matchClock = matchClock,
                            isBreak = isLivePeriodBreak,
                            liveResult = ScheduleLiveMatchResult(
                                team1Score = match.result?.team1,
                                team2Score = match.result?.team2
                            )
                        )
                    }
                }
            }

            val matchResultData =
                ScheduleMatchResult(
                    matchResult = finalMatchResult,
                    status = opponentOutcome,
                    statusBgColor = matchResultColor,
                    specialStatus = brokenOpponentFinalResult
                )
            val isHomePlayer =  if (isPlayer) "@" else "vs"
            return ScheduleMatchData(
                groupId = group.id,
                sportType = sportType,
                matchTime = matchTime?.uts?.let { DateRangeState(it * 1000L) },
                matchTimeUts = matchTime?.uts,
                matchEndTimeUts = matchEndTimeUts,
                matchStatus = requestedStatus,
                isHomeGame = isHomePlayer,
                opponentTeam = opponentTeamData,
                opponentTeamRank = teamRank,
                matchResult = matchResultData,
                matchData = MatchData.from(match),
                liveData = matchPostLiveData
            )
        }
    }

    /**
     * Replaces liveData as a whole from a newer Match, using this row's sportType. Because
     * liveData takes part in equals and hashCode, calling this changes both.
     */
    internal fun processLiveData(match: Match){
        val matchStatusDesc = MatchStatusHelper.getUSMatchStatusTranslations(match, this.sportType)?.getShort() ?: ""
        val isBreak = MatchStatusMapping.basicMatchStatusAndState(match, this.sportType).isBreak
        val clock = MatchClockHelper.getMatchClock(this.sportType, match)
        val liveResult = ScheduleLiveMatchResult(match.result?.team1, match.result?.team2)
        this.liveData = ScheduleLiveMatchStatusData(matchStatusDesc, clock, isBreak, liveResult)
    }

    /**
     * Three cases are tried in order: a play-by-play status with a break, then a play-by-play
     * status without one, then anything else (null or another type). The last case falls back to
     * the match's translated short status.
     */
    internal fun processMLBLiveData(liveStatus: Any?, homePoints: Int?, awayPoints: Int?, match: Match){
        var matchStatusDesc = ""
        var isBreak = false
        var half: InningHalf? = null

        (liveStatus as? MLBPbPLiveMatchStatus)?.breakStatus?.let {  status->
            matchStatusDesc = status.getShort()
            isBreak = true
        } ?: (liveStatus as? MLBPbPLiveMatchStatus)?.let { status->
            matchStatusDesc = status.inning ?: ""
            // A missing inning half defaults to Top, so the live result always carries a half in
            // this case.
            half = status.half ?: InningHalf.Top
        } ?: run {
            matchStatusDesc = MatchStatusHelper.getUSMatchStatusTranslations(match, this.sportType)?.getShort() ?: ""
        }

        // No clock is set for this sport. The inning half travels inside the live result instead.
        this.liveData = ScheduleLiveMatchStatusData(
            matchStatus = matchStatusDesc,
            isBreak = isBreak,
            liveResult = ScheduleLiveMatchResult(homePoints, awayPoints, half)
        )
    }

    internal fun processNFLLiveData(gameInfo: GameInfo){
        val gameClock = gameInfo.gameClock
        val halfTime = gameInfo.isHalfTime
        val status = gameInfo.matchStatusTranslations?.getShort() ?: ""
        val homeTeam = gameInfo.teams?.get(TeamType.Home.type)
        val awayTeam = gameInfo.teams?.get(TeamType.Away.type)
        // There is no clock at halftime, when gameClock is null or not positive, or when either
        // team entry is missing. For example, a gameClock of 0 gives a null clock while the score
        // is still shown.
        val clock = if(halfTime || ((gameClock ?: 0) <= 0) || (homeTeam == null || awayTeam == null)){
            null
        }else{
            MatchClockHelper.getMatchClock(gameInfo , homeTeam, awayTeam)
        }

        // Scores are read from the Home and Away entries of the teams map and are null when an
        // entry is absent.
        val liveResult = ScheduleLiveMatchResult(homeTeam?.points, awayTeam?.points ?: null)
        this.liveData = ScheduleLiveMatchStatusData(status, clock, halfTime, liveResult)
    }

    // matchTimeUts and matchEndTimeUts are not compared
    override fun equals(other: Any?): Boolean {
        // Ten properties are compared, and opponentTeam, matchResult, matchData and liveData rely
        // on their own equals.
        return if (other is ScheduleMatchData) {
            this.groupId == other.groupId && this.sportType == other.sportType && this.matchTime == other.matchTime && this.matchStatus == other.matchStatus && this.isHomeGame == other.isHomeGame && this.opponentTeam == other.opponentTeam && this.opponentTeamRank == other.opponentTeamRank && this.matchResult == other.matchResult && this.matchData == other.matchData && this.liveData == other.liveData
        } else {
            // For any object that is not a ScheduleMatchData, this defers to reference equality,
            // which is false here because the types differ.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Hashes the same ten properties that equals compares, so equal rows hash alike. A
        // property added to one list must be added to the other.
        return listOf(groupId, sportType, matchTime, matchStatus, isHomeGame, opponentTeam, opponentTeamRank, matchResult, matchData, liveData).hashCode()
    }
}
