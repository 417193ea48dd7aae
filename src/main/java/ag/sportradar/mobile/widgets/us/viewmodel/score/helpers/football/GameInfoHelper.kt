/*
 * Turns NFL match summary data into the models the score widget shows. createGameSummary converts
 * the raw summary and fills in leaders and plays. While a game is live, it also overlays fresher
 * fields from an extended summary. createNflGameInfoFromGameSummary then reads that GameSummary to
 * build the GameInfo header, using describeWeek for the title and MatchStatusHelper and
 * StadiumDataHelper for status and venue. The playsWithEvents overloads and processDrives attach
 * events, the drive team and the scoring flag to plays, changing the Play objects they are given.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLDrive
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLWeek
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams.NFLTeam
import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLMatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.MatchTitle
import ag.sportradar.mobile.widgets.us.domain.models.getStartTime
import ag.sportradar.mobile.widgets.us.domain.models.football.Drive
import ag.sportradar.mobile.widgets.us.domain.models.football.GameInfo
import ag.sportradar.mobile.widgets.us.domain.models.football.GameSummary
import ag.sportradar.mobile.widgets.us.domain.models.football.Play
import ag.sportradar.mobile.widgets.us.domain.models.football.Situation
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchStatusHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.StadiumDataHelper

object GameInfoHelper {


    /**
     * Reads the conference from the first team only. Any missing link yields an empty string, so a
     * playoff title can carry an empty conference line rather than null.
     */
    private fun conferenceName(teams: Teams?): String {
        return teams?.team1?.conference?.name ?: ""
    }

    /** Returns the week title (with the conference line for playoff rounds) and whether it is a plain week label. */
    private fun describeWeek(
        seasonType: String?,
        week: NFLWeek?,
        teams: Teams?
    ): Pair<MatchTitle, Boolean> {
        // These defaults hold for any season type other than PRE or PST and for week sequences not
        // listed below, such as PRE week 2 or PST week 6: a plain week label that counts as
        // regular season.
        var label: String = Language.translation.nfl_title_week
        var isRegularSeason = true
        var isPlayoff = false

        // The caller uppercases seasonType, so only the exact codes PRE and PST match here.
        when (seasonType) {
            "PRE" -> {
                if (week?.sequence == 0) {
                    label = Language.translation.nfl_title_hall_of_fame_week
                    isRegularSeason = false
                }
            }
            "PST" -> {
                when (week?.sequence) {
                    1 -> {
                        label = Language.translation.wild_card
                        isPlayoff = true
                        isRegularSeason = false
                    }
                    2 -> {
                        label = Language.translation.nfl_title_divisional_playoffs
                        isPlayoff = true
                        isRegularSeason = false
                    }
                    3 -> {
                        label = Language.translation.nfl_title_conference_championship
                        isPlayoff = true
                        isRegularSeason = false
                    }
                    // Super Bowl and Pro Bowl leave isPlayoff false, so their titles get no
                    // conference line even though they are not regular season.
                    4 -> {
                        label = Language.translation.nfl_title_super_bowl
                        isRegularSeason = false
                    }
                    5 -> {
                        label = Language.translation.nfl_title_pro_bowl
                        isRegularSeason = false
                    }
                }
            }
        }

        // Example: PST with sequence 3 gives the conference championship label plus the first
        // team's conference name, while PST with sequence 4 gives the Super Bowl label and a null
        // conference.
        val conference = if (isPlayoff && !isRegularSeason) conferenceName(teams) else null
        return Pair(
            MatchTitle(
                translation = label,
                conferenceName = conference
            ),
            isRegularSeason
        )
    }

    fun createNflGameInfoFromGameSummary(
        gameSummary: GameSummary
    ): GameInfo? {

        // Uppercasing lets describeWeek match lowercase codes, so pst becomes PST.
        val seasonType = gameSummary.season?.type?.uppercase()
        val week = gameSummary.week
        val game = gameSummary.game
        val teams = gameSummary.teams
        val currentDrive = gameSummary.current_drive
        val venue = gameSummary.venue

        // Without a game object there is no status, clock or venue state to show, so no header is
        // produced.
        if (game == null) return null

        val matchStatus = game.status

        // This computed status feeds only the stadium info below. The raw status drives the
        // boolean flags.
        val scoreMatchStatus = MatchStatusHelper.getMatchStatus(game, isScoreReplay = null)
        val matchTitle = describeWeek(seasonType, week, teams)
        val title = matchTitle.first

        val isRegularSeason = matchTitle.second

        val weekSequence = gameSummary.week?.sequence

        val network = game.broadcast?.network

        val startTime = game.getStartTime()

        // A missing or zero clock falls back to a full quarter (15 minutes).
        val clock = if (game.clock == null || game.clock == 0) 900 else game.clock

        // A missing quarter is treated as the first.
        val quarter = game.quarter ?: 1

        val gameStatus = MatchStatusMapping.gameStatus(game.status)

        val maybeUSMatchStatusTranslation = MatchStatusHelper.getUSMatchStatusTranslations(game)

        // Postponed games share the cancelled flag, and both Closed and Complete count as
        // finished.
        val isCancelled = matchStatus == NFLMatchStatus.Cancelled || matchStatus == NFLMatchStatus.Postponed
        val isHalftime = matchStatus == NFLMatchStatus.Halftime
        val isDelayed = matchStatus == NFLMatchStatus.Delayed
        val isFinished = matchStatus == NFLMatchStatus.Closed || matchStatus == NFLMatchStatus.Complete

        val attendance = game.attendance
        val situation = Situation.from(game.situation)
        val weather = game.weather

        val stadiumInfo = StadiumDataHelper.getStadiumInfo(venue, scoreMatchStatus.statuses, game.weather)

        // Every argument before the stadium is positional, so their order must match the GameInfo
        // constructor.
        return GameInfo(
            title,
            network,
            startTime,
            clock,
            quarter,
            gameStatus,
            maybeUSMatchStatusTranslation,
            isCancelled,
            isHalftime,
            isDelayed,
            isFinished,
            attendance,
            situation,
            currentDrive,
            weather,
            isRegularSeason,
            weekSequence,
            stadium = stadiumInfo
        )
    }
    /**
     * Converts data to a GameSummary. Only for in-progress, halftime or delayed games with an
     * extended summary does it merge the extended game, team and current-drive data into it and
     * replace its scoring and drives.
     */
    fun createGameSummary(
        data: NFLMatchSummaryData,
        extendedGameSummary: NFLMatchSummaryData? = null
    ): GameSummary {

        // with(GameSummary) brings the companion's toGameSummary extension into scope.
        val gameSummary = with(GameSummary) { data.toGameSummary() }

        val gameSummaryHelper = GameSummaryHelper.INSTANCE
        // Leaders and plays are computed from data alone, before any extended fields are merged,
        // so they do not reflect the extended summary.
        gameSummaryHelper.calculateLeaders(
            gameSummary,
            data
        )
        gameSummaryHelper.processPlays(gameSummary, data)

        val game = gameSummary.game
        val matchStatus = game?.status
        val currentDrive: NFLDrive? = extendedGameSummary?.current_drive
        val teams: Teams? = extendedGameSummary?.teams
        val team1: NFLTeam? = teams?.team1
        val team2 = extendedGameSummary?.teams?.team2
        var possessionId: String? = null

        if ((matchStatus == NFLMatchStatus.InProgress ||
                    matchStatus == NFLMatchStatus.Halftime ||
                    matchStatus == NFLMatchStatus.Delayed)
            && extendedGameSummary != null
        ) {

            // Possession is taken as the extended summary's first team id, whatever the drive
            // itself reports.
            possessionId = team1?.id

            game?.merge(extendedGameSummary.game)

            // Scoring and drives are replaced wholesale, while the game and teams are merged field
            // by field.
            gameSummary.scoring = extendedGameSummary.scoring
            gameSummary.drives = extendedGameSummary.drives

            gameSummary.teams?.team1?.merge(team1)
            gameSummary.teams?.team2?.merge(team2)

            // If either value is missing, current_drive keeps whatever toGameSummary set.
            if (currentDrive != null && possessionId != null)
                gameSummary.current_drive = PlayByPlay.INSTANCE.processDrive(
                    currentDrive,
                    possessionId
                )

        }




        return gameSummary
    }

    /**
     * Sets detail events, drive team id and scoring flag on each play in place, then returns a new
     * list holding the same objects in the same order. Callers that keep the input list therefore
     * see the changes too.
     */
    fun playsWithEvents(
        plays: List<Play>,
        team1: NFLTeam,
        team2: NFLTeam,
        quarter: Int,
        driveTeamId: String?,
        scoringDrive: Boolean?
    ): List<Play> {
        val mutablePlays = mutableListOf<Play>()
        plays.forEach { play ->
            play.detailEvents = PlayEvents.eventsOfPlay(
                play = play,
                team1 = team1,
                team2 = team2,
                periodType = quarter
            )
            play.driveTeamId = driveTeamId
            play.scoringDrive = scoringDrive
            mutablePlays.add(play)
        }
        return mutablePlays
    }

    /**
     * [playsWithEvents] under the NFL summary's names: the home team is the left one, the period
     * the quarter, the home alias the drive team and inverse the scoring-drive flag. The period
     * comes first so that this differs from the positional form; callers name every argument.
     */
    fun playsWithEvents(
        period: Int,
        pbpPlays: List<Play>,
        homeTeam: NFLTeam,
        awayTeam: NFLTeam,
        homeAlias: String?,
        inverse: Boolean?
    ): List<Play> = playsWithEvents(
        plays = pbpPlays,
        team1 = homeTeam,
        team2 = awayTeam,
        quarter = period,
        driveTeamId = homeAlias,
        scoringDrive = inverse
    )

    /**
     * Builds one entry per map key, in the map's iteration order, each holding one play list per
     * drive of that key's quarter. A null or empty map gives an empty list.
     */
    fun processDrives(
        plays: Map<Int, List<Drive>>?,
        leftTeam: NFLTeam,
        rightTeam: NFLTeam
    ): MutableList<MutableList<List<Play>>> {
        val allMappedDrives = mutableListOf<MutableList<List<Play>>>()
        if (plays.isNullOrEmpty()) return allMappedDrives

        plays.forEach { (quarter, list) ->
            val mappedPlays = mutableListOf<List<Play>>()

            val drives = list
            val drivesCount = list.count()
            if (drivesCount > 0) drives.forEach { drive ->
                val drivePlays = drive.pbpPlays
                // An empty drive still adds an empty list, so positions in mappedPlays stay
                // aligned with the drive list. return@forEach moves on to the next drive.
                if (drivePlays.isEmpty()) {
                    mappedPlays.add(emptyList())
                    return@forEach
                }
                // The drive team comes from the possession at the drive's start, and the map key
                // is passed as the quarter for event detection.
                mappedPlays.add(
                    playsWithEvents(
                        plays = drivePlays,
                        team1 = leftTeam,
                        team2 = rightTeam,
                        quarter = quarter,
                        driveTeamId = drive.drive?.start_situation?.possession?.id,
                        scoringDrive = drive.drive?.scoring_drive
                    )
                )

            }
            allMappedDrives.add(mappedPlays)
        }
        return allMappedDrives
    }


}
