/*
 * Builds and refreshes the score widget's MatchModel from feed data. Full builds start from a
 * match-get response, from match info plus a timeline, from a historical match fetch, or from an
 * NFL summary. In-place updates apply play-by-play or timeline deltas. Each builder assembles
 * home, away and winner team data and a ScoreMatch holding status, result, periods, overtime and
 * final-score columns, then wraps them in a MatchModel marked loaded or in error. The update
 * methods only mutate the ScoreMatch already inside a model, so they change nothing until a
 * builder has produced a model with a non-null match. The use cases and the team records helper
 * are held lazily on the singleton and reused across calls; getFinalScores is the shared step that
 * turns a match's totals into summary columns.
 */
package ag.sportradar.mobile.widgets.us.domain.models.mapping

import ag.sportradar.mobile.widgets.us.data.model.MatchInfoData
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.model.MatchTimelineData
import ag.sportradar.mobile.widgets.us.data.model.common.BaseballScore
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.enums.TeamType
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams
import ag.sportradar.mobile.widgets.us.domain.models.GoalScorersData
import ag.sportradar.mobile.widgets.us.domain.models.GoalsSavesData
import ag.sportradar.mobile.widgets.us.domain.models.MLBPbPLiveMatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.MatchClock
import ag.sportradar.mobile.widgets.us.domain.models.MatchModel
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatuses
import ag.sportradar.mobile.widgets.us.domain.models.MatchTitle
import ag.sportradar.mobile.widgets.us.domain.models.PeriodData
import ag.sportradar.mobile.widgets.us.domain.models.ScoreMatch
import ag.sportradar.mobile.widgets.us.domain.models.ScoreMatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.ScoreResult
import ag.sportradar.mobile.widgets.us.domain.models.ScoreTeamData
import ag.sportradar.mobile.widgets.us.domain.models.StadiumData
import ag.sportradar.mobile.widgets.us.domain.models.TeamRecordsData
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.football.GameInfo
import ag.sportradar.mobile.widgets.us.domain.models.getStartTime
import ag.sportradar.mobile.widgets.us.domain.models.parseTeamName
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.score.StatsMatchGetUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.StatsMatchTeamSeasonStatsUseCase
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.GoalsScorersHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchClockHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchStatusHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.PeriodsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.RanksHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.StadiumDataHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.TeamRecordsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football.GameInfoHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football.NcaafPbpToNFLHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb.MLBLiveMatchStatusHelper

/**
 * Its only state is the three lazily created helpers below, so one object serves every sport and
 * every caller.
 */
object MatchModelMapping {

    /**
     * Each helper is created on first access and then kept; Kotlin's default lazy is synchronized,
     * so concurrent first calls still get a single instance.
     */
    private val statsMatchGetUseCase by lazy { StatsMatchGetUseCase() }
    private val statsMatchTeamSeasonStatsUseCase by lazy { StatsMatchTeamSeasonStatsUseCase() }
    private val teamRecordsHelper by lazy { TeamRecordsHelper() }

    /**
     * Applies a play-by-play delta to the model in place and returns the same instance; when
     * model.match is null the model comes back unchanged. NCAAF with game info takes its status
     * from the info's translations and status, with the live flag set only when that status is
     * Live. Every other case, including NCAAF without info, asks MatchStatusHelper using the
     * delta's deltastatus. Periods, final scores and the MLB or overtime data are then derived
     * from the new status and currentMatch.
     */
    fun updateModel(model: MatchModel, sportType: SportType, currentMatch: Match, info: GameInfo?, matchPbpDeltaData: MatchPbpData): MatchModel {
        model.match?.let { scoreMatch ->
            if (sportType == SportType.NCAAF && info != null) {
                scoreMatch.status =
                    ScoreMatchStatus(
                        info.matchStatusTranslations,
                        MatchStatuses.from(info.matchStatus),
                        info.matchStatus == MatchStatus.Live
                    )
                // The teams map is keyed by the TeamType type values, so both lookups read the
                // same map with different keys.
                val homeTeamFootballStats: Teams.NFLTeam? = info.teams?.get(TeamType.Home.type)
                val awayTeamFootballStats: Teams.NFLTeam? = info.teams?.get(TeamType.Away.type)
                // When either side's stats are missing, matchClock is not assigned and keeps
                // whatever the model held before this delta.
                if (homeTeamFootballStats != null && awayTeamFootballStats != null) {
                    scoreMatch.matchClock =
                        if (scoreMatch.status?.statuses?.basicStatus == MatchStatus.Live)
                            MatchClockHelper.getMatchClock(info, homeTeamFootballStats, awayTeamFootballStats)
                        else
                            null
                }
            } else {
                scoreMatch.status =
                    MatchStatusHelper.getMatchStatus(
                        currentMatch,
                        currentMatch.overtimePeriods,
                        sportType,
                        false,
                        null,
                        matchPbpDeltaData.deltastatus
                    )
                // Starts as null so that every sport other than NCAAB, and any NCAAB game that is
                // not live, has its previous clock cleared.
                var ncaaMatchClock: MatchClock? = null
                if (sportType == SportType.NCAAB) {
                    if (scoreMatch.status?.statuses?.basicStatus == MatchStatus.Live) {
                        ncaaMatchClock =
                            MatchClockHelper.getNCAAMatchClock(currentMatch, matchPbpDeltaData.deltastatus)
                    }
                }
                scoreMatch.matchClock = ncaaMatchClock
            }
            // A null result on the delta gives a ScoreResult with both sides null instead of
            // keeping the old score.
            scoreMatch.result = ScoreResult(currentMatch.result?.team1, currentMatch.result?.team2)
            // Computed once and shared: first feeds the periods below and second feeds the
            // overtime periods, so both come from one helper call.
            val ncaaPeriodsData =
                if (sportType.isNcaa()) PeriodsHelper.getNCAAPeriodsData(sportType, currentMatch) else null
            // A Pre status clears the periods. MLB uses the plain period list and NCAA sports use
            // the first half of the pair. For a sport that is neither MLB nor NCAA,
            // ncaaPeriodsData is null, so periods end up null even while live.
            scoreMatch.periods = if (scoreMatch.status?.statuses?.basicStatus != MatchStatus.Pre) {
                if (sportType == SportType.MLB) {
                    PeriodsHelper.getPeriods(sportType, currentMatch)
                } else {
                    ncaaPeriodsData?.first
                }
            } else {
                null
            }
            scoreMatch.finalPeriodScores = getFinalScores(sportType, currentMatch)
            // MLB refreshes only its live status from the delta, here with the flag true where the
            // full build passes false. Its overtimePeriods are left as they were.
            if (sportType == SportType.MLB) {
                scoreMatch.mlbLiveMatchStatus =
                    MLBLiveMatchStatusHelper.INSTANCE.getLiveMatchStatus(matchPbpDeltaData, true)
            } else {
                // NCAA overtime comes from the shared pair; other sports rebuild it from the
                // match's overtime periods.
                scoreMatch.overtimePeriods = if (sportType.isNcaa()) {
                    ncaaPeriodsData?.second
                } else {
                    PeriodsHelper.getOvertimePeriodsData(currentMatch.overtimePeriods)
                }
            }
        }
        return model
    }

    /**
     * The play-by-play update of a model that may not be there yet: a missing model is started
     * empty, and an empty model has no match to update.
     */
    @JvmName("updateModelOrEmpty")
    fun updateModel(modes: MatchModel?, type: SportType, match: Match, matchInfoData: GameInfo?, extraData: MatchPbpData): MatchModel =
        updateModel(modes ?: MatchModel(), type, match, matchInfoData, extraData)

    /**
     * The timeline update of a model that may not be there yet, started empty when missing.
     */
    @JvmName("updateModelOrEmpty")
    fun updateModel(model: MatchModel?, sportType: SportType, matchDelta: Match, matchTimelineDeltaData: MatchTimelineData, data: GoalsSavesData?): MatchModel =
        updateModel(model ?: MatchModel(), sportType, matchDelta, matchTimelineDeltaData, data)

    /**
     * Applies a timeline delta to the model in place and returns the same instance. Status,
     * result, periods, overtime and final scores are all rebuilt from matchDelta. Soccer merges
     * new goal scorers and NHL merges goals and saves into the existing values. Because of the
     * safe call, a field that was null stays null, so these merges only take effect after
     * mapMatchInfo has filled them. The clock is set only while the status is Live and cleared
     * otherwise.
     */
    fun updateModel(
        model: MatchModel,
        sportType: SportType,
        matchDelta: Match,
        matchTimelineDeltaData: MatchTimelineData,
        data: GoalsSavesData?,
    ): MatchModel {
        model.match?.let { scoreMatch ->
            scoreMatch.status = MatchStatusHelper.getMatchStatus(
                matchDelta,
                matchDelta.overtimePeriods,
                sportType
            )
            scoreMatch.result = ScoreResult(matchDelta.result?.team1, matchDelta.result?.team2)
            scoreMatch.periods = PeriodsHelper.getPeriods(sportType, matchDelta)
            scoreMatch.overtimePeriods = PeriodsHelper.getOvertimePeriodsData(matchDelta.overtimePeriods)
            scoreMatch.finalPeriodScores = getFinalScores(sportType, matchDelta)
            if (sportType == SportType.Soccer)
                scoreMatch.goalScorers =
                    scoreMatch.goalScorers?.update(
                        GoalsScorersHelper.INSTANCE.getGoalScorers(
                            matchTimelineDeltaData
                        )
                    )
            if (sportType == SportType.NHL)
                scoreMatch.goalsAndSaves =
                    scoreMatch.goalsAndSaves?.update(
                        data
                    )
            scoreMatch.matchClock =
                if (scoreMatch.status?.statuses?.basicStatus == MatchStatus.Live)
                    MatchClockHelper.getMatchClock(sportType, matchDelta)
                else
                    null
        }
        return model
    }

    /**
     * Produces the summary columns shown beside the periods. For MLB with delta-status scores
     * there are three columns: runs, hits and errors. If only the home side has scores, all three
     * columns are still built with null away values. MLB falls back to a single runs column from
     * match.result when forceTotal is set or both sides' scores are missing. Every other sport
     * gets one total column from match.result.
     */
    private fun getFinalScores(type: SportType, match: Match, forceTotal: Boolean = false): List<PeriodData> {
        return if (type == SportType.MLB) {
            val homeR: BaseballScore? = match.deltastatus?.scores?.team1
            val awayR: BaseballScore? = match.deltastatus?.scores?.team2
            if (forceTotal || (homeR == null && awayR == null)) {
                listOf(
                    PeriodData(
                        home = match.result?.team1,
                        away = match.result?.team2,
                        translatedChar = Language.translation.score_widget_runs_abbr
                    )
                )
            } else listOf(
                PeriodData(
                    home = homeR?.runs,
                    away = awayR?.runs,
                    translatedChar = Language.translation.score_widget_runs_abbr
                ),
                PeriodData(
                    home = homeR?.hits,
                    away = awayR?.hits,
                    translatedChar = Language.translation.score_widget_hits_abbr
                ),
                PeriodData(
                    home = homeR?.errors,
                    away = awayR?.errors,
                    translatedChar = Language.translation.score_widget_errors_abbr
                )
            )
        } else {
            // Non-MLB sports show only the overall score under the total abbreviation.
            listOf(
                PeriodData(
                    home = match.result?.team1,
                    away = match.result?.team2,
                    translatedChar = Language.translation.score_widget_total_abbr
                )
            )
        }
    }

    /**
     * Fetches the match by id and builds a finished-state model from the response; any result
     * other than OnSuccess returns an empty model marked as an error. The sport type comes from
     * the response, not from the caller. info only supplies tournament and season for the title.
     * The status call passes true as its fourth argument, unlike the live builders, which pass
     * false or nothing.
     */
    suspend fun getHistoricalMatch(
        matchId: Long,
        info: MatchInfoData?
    ): MatchModel {
        return when (val result = statsMatchGetUseCase.run(StatsMatchGetUseCase.RequestValues(matchId))) {
            is Result.OnSuccess -> {
                val match = result.result.match
                val sportType = result.result.sportType
                // parseTeamName splits the team name; the name part becomes name and the market
                // part becomes shortName.
                val homeTeamData: ScoreTeamData? =
                    match.team1?.let { team ->
                        val name = team.parseTeamName()
                        ScoreTeamData(
                            id = team.uid,
                            name = name.name,
                            shortName = name.market,
                            abbr = team.abbr
                        )
                    }
                val awayTeamData: ScoreTeamData? =
                    match.team2?.let { team ->
                        val name = team.parseTeamName()
                        ScoreTeamData(
                            id = team.uid,
                            name = name.name,
                            shortName = name.market,
                            abbr = team.abbr
                        )
                    }
                // The winner is built fresh from the winner's own name and abbreviation, so it
                // carries no team records, unlike the home and away entries.
                val winnerTeamData: ScoreTeamData? =
                    match.winner?.let { team ->
                        ScoreTeamData(
                            id = team.uid,
                            name = team.name,
                            shortName = team.abbr
                        )
                    }
                val finalScores = getFinalScores(sportType, match)
                val scoreMatch = ScoreMatch(
                    id = matchId,
                    status = MatchStatusHelper.getMatchStatus(
                        match,
                        match.overtimePeriods,
                        sportType,
                        true
                    ),
                    startTime = match.startTime?.uts,
                    result = ScoreResult(match.result?.team1, match.result?.team2),
                    periods = PeriodsHelper.getPeriods(sportType, match),
                    overtimePeriods = PeriodsHelper.getOvertimePeriodsData(match.overtimePeriods),
                    finalPeriodScores = finalScores,
                    winner = winnerTeamData
                )
                val eventName = MatchTitleMapping.matchDescription(
                    match,
                    tournament = info?.tournament,
                    season = info?.season,
                    sportType = sportType
                )
                // Attendance here comes only from the match statistics total; it is null when any
                // link in that chain is missing.
                val attendance = match.matchStats?.attendance?.intTotal
                match.result = match.result
                match.overtimeperiods = match.overtimeperiods

                MatchModel(
                    sportType = sportType,
                    homeTeamData = homeTeamData,
                    awayTeamData = awayTeamData,
                    eventName = eventName,
                    attendance = attendance,
                    match = scoreMatch
                ).apply { markLoadDone() }
            }

            else -> MatchModel().apply { markError() }
        }
    }

    /**
     * Builds a full model from a match-get response. It fills in team records, NCAA ranks, the
     * winner, then per-sport title, stadium, clock, attendance and start time, and finally status,
     * periods and scores. NCAAF takes most of these from game info rebuilt out of play-by-play
     * data, while other sports read them from match and info. The ranks step suspends on a network
     * use case.
     */
    suspend fun mapMatchGetData(
        type: SportType,
        match: Match,
        info: MatchInfoData?,
        phase: String?,
        matchPbpData: MatchPbpData?,
        season: Season?,
    ): MatchModel {
        val matchId = match.id
        val homeTeamData: ScoreTeamData? =
            match.team1?.let { team ->
                val name = team.parseTeamName()
                ScoreTeamData(
                    id = team.uid,
                    name = name.name,
                    shortName = name.market,
                    abbr = team.abbr
                )
            }
        val awayTeamData: ScoreTeamData? =
            match.team2?.let { team ->
                val name = team.parseTeamName()
                ScoreTeamData(
                    id = team.uid,
                    name = name.name,
                    shortName = name.market,
                    abbr = team.abbr
                )
            }
        // Defaults to the caller's phase; only NCAAF replaces it, with the game info's tvChannel,
        // which may be null. The result ends up as the model's tvChannel.
        var finalPhase: String? = phase
        var date: Long? = null
        var stadiumData: StadiumData? = null
        var matchClock: MatchClock? = null
        var attendance: Int? = null
        var eventName: MatchTitle? = null
        var wontBePlayed: Boolean? = null

        // Records are fetched only when both teams exist and are written onto those two objects in
        // place. The home side gets the pair's first element and the away side its second.
        if (homeTeamData != null && awayTeamData != null) {
            val teamRecords =
                teamRecordsHelper.getTeamRecord(
                    type = type,
                    matchId = matchId,
                    tournamentSeasonId = match.get_seasonid(),
                    homeTeamId = homeTeamData.id,
                    awayTeamId = awayTeamData.id,
                    tournament = match.tournament,
                    match = match,
                    round = match.round
                )
            homeTeamData.teamRecords = teamRecords.first
            awayTeamData.teamRecords = teamRecords.second
        }

        // Each NCAA build issues one team season stats request. A failed request yields a null
        // season, which is still passed to RanksHelper.
        val ranks: Pair<Int?, Int?>? = if (type.isNcaa()) {
            val teamSeasonStatsResult =
                statsMatchTeamSeasonStatsUseCase.run(
                    StatsMatchTeamSeasonStatsUseCase.RequestValues(
                        matchId = matchId
                    )
                )
            val season =
                (teamSeasonStatsResult as? Result.OnSuccess)?.result?.season
            RanksHelper.getMatchTeamsRanks(match, season)
        } else {
            null
        }

        // Ranks are only looked up for NCAA matches
        if (type.isNcaa()) {
            homeTeamData?.ranks = ranks?.first
            awayTeamData?.ranks = ranks?.second
        }

        // The winner is matched by uid to the already built home or away object, so it is the same
        // instance and shows the same records and ranks. For example, a winner uid equal to
        // awayTeamData.id returns awayTeamData; an id matching neither side gives null.
        val winnerTeamData: ScoreTeamData? =
            match.winner?.let { team ->
                when (team.uid) {
                    homeTeamData?.id -> homeTeamData
                    awayTeamData?.id -> awayTeamData
                    else -> null
                }
            }

        // The game info is built from the match, its play-by-play data, overtime periods and
        // season, and supplies every NCAAF-specific field below.
        if (type == SportType.NCAAF) {
            val gameInfo = NcaafPbpToNFLHelper.INSTANCE.createNcaafGameInfo(match, matchPbpData, match.overtimePeriods, season)
            eventName = gameInfo.matchTitle
            finalPhase = gameInfo.tvChannel
            stadiumData = gameInfo.stadium
            attendance = gameInfo.attendance
            date = gameInfo.scheduledTime
            val homeFootballTeamStats = gameInfo.teams?.get(TeamType.Home.type)
            val awayFootballTeamStats = gameInfo.teams?.get(TeamType.Away.type)
            // Without stats for both teams the clock stays null.
            if (homeFootballTeamStats != null && awayFootballTeamStats != null)
                matchClock =
                    MatchClockHelper.getMatchClock(gameInfo, homeFootballTeamStats, awayFootballTeamStats)
            wontBePlayed = gameInfo.wontBePlayed
        } else {
            // Non-NCAAF titles use only the match, with no tournament or season.
            eventName = MatchTitleMapping.matchDescription(
                match = match,
                sportType = type
            )
            // A stadium is looked up only when info carries both a match and a stadium; otherwise
            // it is null.
            stadiumData =
                info?.let {
                    if (it.match != null && it.stadium != null)
                        StadiumDataHelper.getStadiumInfo(type, it.match, it.stadium)
                    else null
                }

            // This clock is computed regardless of match status, unlike the delta updates, which
            // set it only while live.
            matchClock =
                MatchClockHelper.getMatchClock(type, match)
            attendance = match.attendance
            date = match.startTime?.uts
        }

        // wontBePlayed is non-null only for NCAAF; the delta status is passed when play-by-play
        // data exists.
        val status =
            MatchStatusHelper.getMatchStatus(
                match,
                match.overtimePeriods,
                type,
                false,
                wontBePlayed,
                matchPbpData?.deltastatus
            )
        val result = ScoreResult(match.result?.team1, match.result?.team2)

        val ncaaPeriodsData =
            if (type.isNcaa()) PeriodsHelper.getNCAAPeriodsData(type, match) else null
        // Periods are hidden before the match starts. Sports other than NCAA, including MLB, use
        // the plain period list, and NCAA sports use the first half of the shared pair.
        val periods = if (status.statuses.basicStatus != MatchStatus.Pre) {
            if (!type.isNcaa()) {
                PeriodsHelper.getPeriods(type, match)
            } else {
                ncaaPeriodsData?.first
            }
        } else {
            null
        }
        // MLB has no overtime entry. Other sports that are not NCAA use the match's overtime
        // periods, and NCAA sports use the second half of the pair.
        val overtimeStatus = if (type == SportType.MLB) {
            null
        } else if (!type.isNcaa()) {
            PeriodsHelper.getOvertimePeriodsData(match.overtimePeriods)
        } else {
            ncaaPeriodsData?.second
        }
        val finalScores = getFinalScores(type, match)
        // The live status is built with the flag false here; the play-by-play update passes true.
        val mlbLiveMatchStatus: MLBPbPLiveMatchStatus? =
            if (type == SportType.MLB) MLBLiveMatchStatusHelper.INSTANCE.getLiveMatchStatus(
                matchPbpData,
                false
            ) else null

        val scoreMatch = ScoreMatch(
            id = matchId,
            status = status,
            startTime = date,
            result = result,
            periods = periods,
            overtimePeriods = overtimeStatus,
            finalPeriodScores = finalScores,
            winner = winnerTeamData,
            matchClock = matchClock,
            mlbLiveMatchStatus = mlbLiveMatchStatus
        )

        return MatchModel(
            sportType = type,
            homeTeamData = homeTeamData,
            awayTeamData = awayTeamData,
            match = scoreMatch,
            stadiumData = stadiumData,
            eventName = eventName,
            attendance = attendance,
            tvChannel = finalPhase
        ).apply { markLoadDone() }
    }

    /**
     * Builds a full model from match info and an optional timeline, and mutates the passed match
     * along the way. For a live status, its periods and result are replaced from the timeline;
     * with no timeline they become null. Otherwise, for a finished NBA or NHL game with no
     * overtime periods, the match is fetched again and its result and overtime periods are copied
     * in. That fetch is silently ignored on failure. Soccer goal scorers are taken from the
     * timeline, and NHL goals and saves come from the caller.
     */
    suspend fun mapMatchInfo(
        type: SportType,
        match: Match,
        info: MatchInfoData,
        matchTimelineData: MatchTimelineData?,
        phase: String?,
        goalsSavesData: GoalsSavesData? = null
    ): MatchModel {
        val matchId = match.id

        // This early status, which also takes decidedbyfa, only decides which branch below runs;
        // the ScoreMatch status is computed separately further down.
        val status = MatchStatusMapping.from(MatchStatusId.mapStatusId(match), null, match.decidedbyfa)
        if (status == MatchStatus.Live) {
            match.periods = matchTimelineData?.match?.periods
            match.result = matchTimelineData?.match?.result
        } else {
            val statusId = MatchStatusId.mapStatusId(match)
            // Example: an NHL game whose status id maps to AOT and whose overtimeperiods is null
            // triggers one extra match fetch; an NFL game in the same state does not.
            if (match.overtimeperiods == null && (type == SportType.NBA || type == SportType.NHL) && (statusId == MatchStatusId.AET || statusId == MatchStatusId.AOT)) {
                when (val result = statsMatchGetUseCase.run(StatsMatchGetUseCase.RequestValues(matchId))) {
                    is Result.OnSuccess -> {
                        match.result = result.result.match.result
                        match.overtimeperiods = result.result.match.overtimeperiods
                    }

                    else -> {}
                }
            }
        }

        val homeTeamData: ScoreTeamData? =
            match.team1?.let { team ->
                val name = team.parseTeamName()
                ScoreTeamData(
                    id = team.uid,
                    name = name.name,
                    shortName = name.market,
                    abbr = team.abbr
                )
            }
        val awayTeamData: ScoreTeamData? =
            match.team2?.let { team ->
                val name = team.parseTeamName()
                ScoreTeamData(
                    id = team.uid,
                    name = name.name,
                    shortName = name.market,
                    abbr = team.abbr
                )
            }

        // The season id falls back to the tournament's seasonid when the match has none, and the
        // tournament comes from info rather than from the match.
        if (homeTeamData != null && awayTeamData != null) {
            val teamRecords =
                teamRecordsHelper.getTeamRecord(
                    type = type,
                    matchId = matchId,
                    tournamentSeasonId = match.get_seasonid() ?: match.tournament?.seasonid,
                    homeTeamId = homeTeamData.id,
                    awayTeamId = awayTeamData.id,
                    tournament = info.tournament,
                    match = match,
                    round = match.round
                )
            homeTeamData.teamRecords = teamRecords.first
            awayTeamData.teamRecords = teamRecords.second
        }

        // The timeline may be null here; only soccer asks for scorers.
        val goalsScorers: GoalScorersData? =
            if (type == SportType.Soccer) GoalsScorersHelper.INSTANCE.getGoalScorers(
                matchTimelineData
            ) else null

        // As in the historical build, the winner is a fresh object without records.
        val winnerTeamData: ScoreTeamData? =
            match.winner?.let { team ->
                ScoreTeamData(
                    id = team.uid,
                    name = team.name,
                    shortName = team.abbr
                )
            }
        val finalScores = getFinalScores(type, match)
        val result = ScoreResult(match.result?.team1, match.result?.team2)
        val scoreMatch = ScoreMatch(
            id = matchId,
            status = MatchStatusHelper.getMatchStatus(
                match,
                match.overtimePeriods,
                type
            ),
            startTime = match.startTime?.uts,
            result = result,
            periods = PeriodsHelper.getPeriods(type, match),
            overtimePeriods = PeriodsHelper.getOvertimePeriodsData(match.overtimePeriods),
            finalPeriodScores = finalScores,
            winner = winnerTeamData,
            goalScorers = goalsScorers,
            goalsAndSaves = goalsSavesData
        )

        val eventName = MatchTitleMapping.matchDescription(
            match = match,
            tournament = info.tournament,
            season = info.season,
            sportType = type
        )
        val stadiumData =
            StadiumDataHelper.getStadiumInfo(type, match, info.stadium)

        // The attendance from info wins; match statistics fill in only when info has none.
        val attendance = info.attendance ?: (match.matchStats?.attendance?.intTotal)

        return MatchModel(
            sportType = type,
            homeTeamData = homeTeamData,
            awayTeamData = awayTeamData,
            match = scoreMatch,
            stadiumData = stadiumData,
            eventName = eventName,
            attendance = attendance,
            tvChannel = phase
        ).apply { markLoadDone() }
    }

    /**
     * Builds an NFL model from a game summary; a summary without a game returns an empty model
     * marked as an error. Records, score, winner and final column come from the two teams' points
     * and records, while the title, stadium and TV channel come from game info built from the
     * summary plus optional season leaders. Either may be null.
     */
    fun mapNFLMatchData(data: NFLMatchSummaryData, seasonLeaders: NFLMatchSummaryData? = null): MatchModel {
        return data.game?.let { game ->
            val gameSummary = GameInfoHelper.createGameSummary(data, seasonLeaders)
            val gameInfo = GameInfoHelper.createNflGameInfoFromGameSummary(gameSummary = gameSummary)

            val homeTeam: Teams.NFLTeam? = data.teams?.team1
            val awayTeam: Teams.NFLTeam? = data.teams?.team2

            // Both season checks lowercase the type before comparing. The first also requires a
            // week sequence of 5; when either check holds, both teams' records are left out.
            val isStartSeason = data.season?.type?.lowercase() == "pst" && data.week?.sequence == 5
            val isPreSeason = data.season?.type?.lowercase() == "pre"

            val recordHome =
                if (!isStartSeason && !isPreSeason && homeTeam?.record != null) TeamRecordsMapping.toString(sportType = SportType.NFL, data = TeamRecordsData.from(homeTeam.record!!)) else null
            val recordAway =
                if (!isStartSeason && !isPreSeason && awayTeam?.record != null) TeamRecordsMapping.toString(sportType = SportType.NFL, data = TeamRecordsData.from(awayTeam.record!!)) else null

            // A team with a null teamId produces null team data, even if its other fields are
            // present.
            val homeTeamData: ScoreTeamData? = homeTeam?.let { team ->
                team.teamId?.toLong()?.let { teamId -> ScoreTeamData(id = teamId, name = team.name, shortName = team.market, abbr = team.alias, teamRecords = recordHome, remainingTimeouts = team.remaining_timeouts) }
            }
            val awayTeamData: ScoreTeamData? = awayTeam?.let { team ->
                team.teamId?.toLong()?.let { teamId -> ScoreTeamData(id = teamId, name = team.name, shortName = team.market, abbr = team.alias, teamRecords = recordAway, remainingTimeouts = team.remaining_timeouts) }
            }

            val result = ScoreResult(team1 = homeTeam?.points, team2 = awayTeam?.points)

            // NFL always shows a single total column built from the teams' points.
            val totalFinalScores = listOf(PeriodData(home = homeTeam?.points, away = awayTeam?.points, translatedChar = Language.translation.score_widget_total_abbr))

            // The winner is decided by points only when both are known. For example, 24 to 17
            // picks the home team, 17 to 24 the away team, and a tie gives null.
            val winnerTeamData: ScoreTeamData? = if (homeTeam?.points != null && awayTeam?.points != null) {
                if ((homeTeam.points ?: 0) > (awayTeam.points ?: 0)) homeTeamData else if ((homeTeam.points ?: 0) < (awayTeam.points ?: 0)) awayTeamData else null
            } else null

            val eventName = gameInfo?.matchTitle

            // The status is derived from the game plus the game info's wontBePlayed flag, which is
            // null when there is no game info.
            val matchStatus = MatchStatusHelper.getMatchStatus(
                game,
                gameInfo?.wontBePlayed
            )

            // Periods come from the scoring list, empty when missing, filtered by the computed
            // statuses; NFL builds set no overtime periods.
            val scoreMatch =
                ScoreMatch(
                    id = game.id,
                    status = matchStatus,
                    startTime = game.getStartTime(),
                    result = result,
                    periods = PeriodsHelper.getPeriodsData(data.scoring ?: emptyList(), matchStatus.statuses),
                    overtimePeriods = null,
                    finalPeriodScores = totalFinalScores,
                    winner = winnerTeamData
                )
            MatchModel(
                sportType = SportType.NFL,
                homeTeamData = homeTeamData,
                awayTeamData = awayTeamData,
                match = scoreMatch,
                stadiumData = gameInfo?.stadium,
                eventName = eventName,
                attendance = game.attendance,
                tvChannel = gameInfo?.tvChannel
            ).apply { markLoadDone() }
        } ?: MatchModel().apply { markError() }
    }
}
