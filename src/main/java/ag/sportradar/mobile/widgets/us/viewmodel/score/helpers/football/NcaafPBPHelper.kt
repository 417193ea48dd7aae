/*
 * Turns raw play-by-play drive data into per-period lists of Drive models for display, and merges
 * delta updates into an already loaded drive list. convertGraphPbp builds a side-keyed team map
 * and a map from phrase abbreviations to teams, then walks each drive and play. Along the way it
 * parses every phrase with the regex patterns into PlayEvents that feed yardage, statistics,
 * highlights and end reasons. mergeDeltaPbp works through updateDrive, mergePlays and updatePlay,
 * and rebuilds drive clocks with fixDriveDuration. The object keeps only fixed tables; each call
 * works on the data passed in, and the merge changes the receiver list in place.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football

import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.model.PbpDrive
import ag.sportradar.mobile.widgets.us.data.model.PbpEvent
import ag.sportradar.mobile.widgets.us.data.model.common.Result
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import ag.sportradar.mobile.widgets.us.data.model.enums.TeamType
import ag.sportradar.mobile.widgets.us.data.model.ncaaf.AmFootballPlayItem
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams.NFLTeam
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.NcaafSrUsIdsMapping
import ag.sportradar.mobile.widgets.us.domain.models.football.Drive
import ag.sportradar.mobile.widgets.us.domain.models.football.DriveStats
import ag.sportradar.mobile.widgets.us.domain.models.football.Location
import ag.sportradar.mobile.widgets.us.domain.models.football.Play
import ag.sportradar.mobile.widgets.us.domain.models.football.Play.PlayEvent
import ag.sportradar.mobile.widgets.us.domain.models.football.Situation
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.strings.format

import java.util.Locale
import kotlin.math.floor

object NcaafPBPHelper {

    /**
     * Capture groups: 1 is set only for onside kicks, 2 is the kick distance, 3 and 4 are the team
     * and yard line kicked from, and 5 and 6 are the optional landing team and spot.
     * guessPhraseEvents reads groups 1 to 4, and patternAbbrExtractionInfo reads 3 and 5 as team
     * abbreviations.
     */
    private const val kickPattern = "kicks (onside )?(-?\\d+) yard. from ([A-Z]+) (\\S+)(?: to ([A-Z]+) (\\S+))?"
    /**
     * Group 1 holds the run length. The end spot is not in the text; guessPhraseEvents places it
     * on the defending side's goal line.
     */
    private const val touchdownPattern = "runs (-?\\d+) yards? for a touchdown"
    /**
     * Padded with spaces so that a sentence containing "incomplete" does not match it as a
     * completion.
     */
    private const val completePassPattern = " complete "
    private const val incompletePassPattern = "incomplete"
    /**
     * Groups: 1 and 2 are the team and yard line the runner reached, and 3 is the yards. Group 4
     * is set instead of 3 for "no gain", and group 5 is set when the sentence ends in ", safety".
     * guessPhraseEvents checks this pattern ahead of the fumble and out-of-bounds patterns.
     */
    private const val rushPattern = "to ([A-Z]+) (\\S+) for (?:(-?\\d+) yard.|(no gain))(, safety)?"
    private const val rushPushedOutOfBoundsPattern = "pushed ob at ([A-Z]+) (\\S+) for (?:(-?\\d+) yard.|(no gain))"
    /**
     * Group 3 captures a parenthetical after FUMBLES; when it is present the event is recorded as
     * a forced fumble.
     */
    private const val rushFumblePattern = "to ([A-Z]+) (\\S+), FUMBLES( \\(.*\\))?"
    /**
     * Group 3 is the signed yardage, and group 4 is set when the sack also carries a fumble.
     */
    private const val sackPattern = "sacked at ([A-Z]+) (\\S+) for (-?\\d+) yard.(, FUMBLES)?"
    /**
     * The greedy .* makes groups 1 and 2 the last "at TEAM SPOT" in the sentence.
     */
    private const val interceptionPattern = "INTERCEPTED.* at ([A-Z]+) (\\S+)"
    /**
     * Groups: 1 is the distance, 2 and 3 the team and yard line punted from, 4 and 5 an optional
     * landing spot, 6 and 7 an optional out-of-bounds spot, and 8 a fair catch. guessPhraseEvents
     * drops blank groups, which leaves the mandatory groups 1 to 3 at their indices.
     */
    private const val puntPattern = "punts (-?\\d+) yards? from ([A-Z]+) (-?\\d+)(?: to ([A-Z]+) (\\S+))?(?:.*out of bounds.* ([A-Z]+) (-?\\d+))?(.*fair catch)?"
    /**
     * Group 2 is " No" for a miss and blank for a good kick.
     */
    private const val fieldGoalPattern = "(-?\\d+) yard. Field Goal is( No)? Good"
    /**
     * Groups: 1 is the penalized team, 2 the yards, and 3 and 4 the team and yard line of the
     * enforcement spot. The two comma-separated fields after the team are skipped without capture.
     */
    private const val penaltyPattern = "penalty on ([A-Z]+)[^,]*, [^,]+, (-?\\d+) yards?, enforced at ([A-Z]+) (-?\\d+)"
    private const val extraPointPattern = "extra point is good"
    private const val conversionPattern = "conversion is good"
    private const val blockedPattern = "blocked by"
    /**
     * Used without IGNORE_CASE and with containsMatchIn. A captured value therefore counts as an
     * abbreviation only when it starts with an uppercase letter, and lowercase words caught by the
     * case-insensitive team groups are rejected.
     */
    private const val onlyUppercasePattern = "^[A-Z]+"

    /**
     * For each pattern, the capture group indices that hold team abbreviations; getAbbrs scans
     * them to learn which abbreviations the phrases use. For punts, group 6 is the out-of-bounds
     * team.
     */
    private val patternAbbrExtractionInfo = listOf(
        rushPattern to listOf(1),
        kickPattern to listOf(3, 5),
        puntPattern to listOf(2, 4, 6),
        penaltyPattern to listOf(1, 3),
        interceptionPattern to listOf(1),
        sackPattern to listOf(1),
    )

    /**
     * Maps feed end reasons to display text. convertEndReason lowercases and replaces underscores
     * in anything not listed here, and guessEndReason produces the same texts from parsed events.
     */
    private val endReasonMapping = mapOf(
        "TOUCHDOWN" to "touchdown",
        "FIELD_GOAL" to "field goal",
        "SAFETY" to "safety",
        "INTERCEPTION" to "interception",
        "FUMBLE" to "fumble",
        "PUNT" to "punt",
        "DOWNS" to "downs",
        "END_OF_HALF" to "end of half",
        "END_OF_REGULATION" to "end of game",
        "END_OF_OVERTIME" to "end of game",
        "BLOCKED_FIELD_GOAL" to "blocked fg",
        "MISSED_FIELD_GOAL" to "missed fg",
        "BLOCKED_PUNT" to "blocked punt",
    )

    /**
     * Maps raw play types to Play.play_type values. A type missing here becomes "play" in
     * convertGraphPbp and gets no base highlight in makeHighlights.
     */
    private val playTypeMapping = mapOf(
        "KICKOFF" to "kickoff",
        "EXTRA_POINT" to "extra_point",
        "RUSH" to "rush",
        "PASS" to "pass",
        "PUNT" to "punt",
        "PENALTY" to "penalty",
        "FIELD_GOAL" to "field_goal",
    )

    /**
     * Raw play types whose yardage is kept out of the drive's gain total.
     */
    private val noGainEvents = listOf("KICKOFF", "PUNT", "FIELD_GOAL", "EXTRA_POINT")

    /**
     * Parsed event categories. Any one of them among a play's events marks the whole play as
     * no-gain, even when rush or pass events in it carry yards.
     */
    private val noGainPlayEvents = listOf(
        "kickoff",
        "onside_kick_off",
        "punt",
        "field_goal",
        "extra_point",
        "conversion_2pt",
        "pass_interception",
    )

    /**
     * Builds the periods list, where each inner list holds the drives shown for one period in feed
     * order, and pairs it with the side-keyed team map. Both return points give non-null values. A
     * drive that crosses into a new period is split into two Drive objects, one in each period
     * list. With isFinished set, the final drive's clock and duration are recomputed from the
     * latest play.
     */
    @Suppress("ReturnCount")
    fun convertGraphPbp(
        raw: MatchPbpData,
        isFinished: Boolean,
    ): Pair<List<List<Drive>>?, Map<String, NFLTeam>?> {
        // Grows by one list each time a play's period number exceeds the last one seen, so index 0
        // holds the drives of the first period seen.
        val periods = mutableListOf<MutableList<Drive>>()
        // team1 is treated as the away side and team2 as the home side, both here and for the
        // result points.
        val awayTeam = raw.match?.team1
        val homeTeam = raw.match?.team2
        val teamMap: Map<String, NFLTeam> =
            fishnetToNflTeams(
                awayTeam = awayTeam,
                homeTeam = homeTeam,
                result = raw.match?.result,
            )
        val pbpDrives = raw.getDrives()
        // Computed before the empty check. It is null when there are no drives or either team is
        // missing, and in that case no phrase is parsed into events.
        val phraseTeamMap = mapPhraseAbbreviationTeams(teamMap, pbpDrives)

        // With no drives the periods list is still empty, because the first period list is only
        // added below.
        if (pbpDrives.isNullOrEmpty()) return Pair(periods, teamMap)

        // Wraps a non-play row such as a timeout or a period end. Its type is "event", so
        // guessEndReason and the penalty check treat it apart from real plays, and it carries no
        // yardage or situations.
        fun makeEvent(
            type: String?,
            phrase: String?,
            quarter: Int,
            quarterTime: Int,
        ): Play {
            return Play(
                type = "event",
                play_type = type,
                phrase = phrase,
                highlights = emptyList(),
                period = quarter,
                quarter_time = quarterTime,
            )
        }

        // State carried across drives: the period of the last play, its clock (900 until a play
        // sets it), and the drive that later single-row drives attach to.
        var lastPeriod = 1
        var lastPeriodTime = 900
        var lastDrive: Drive? = null
        var currentDrives: MutableList<Drive> = mutableListOf()
        // Added before any drive, so drives appended to currentDrives show up in periods right
        // away.
        periods.add(currentDrives)
        for (pbpDrive in pbpDrives) {
            val driveChildren = pbpDrive.children
            val id = pbpDrive.id
            val isScoringDrive = pbpDrive.flags?.is_scoring_drive
            val clockStart = pbpDrive.clock_start
            val clockStartSeconds = pbpDrive.clock_start_seconds
            val clockEndSeconds = pbpDrive.clock_end_seconds
            val duration = pbpDrive.duration
            val endReason = pbpDrive.end_reason
            val startYardLine = pbpDrive.start_yard_line
            val offensiveTeamAlias = pbpDrive.offensive_competitor?.team
            val offensiveScore = pbpDrive.offensive_competitor?.points
            val offensiveScoreAfter = pbpDrive.offensive_competitor?.score_after
            val defensiveTeamAlias = pbpDrive.defensive_competitor?.team
            val defensiveScore = pbpDrive.defensive_competitor?.points
            val defensiveScoreAfter = pbpDrive.defensive_competitor?.score_after

            // A drive whose only row has no play type is not kept as a drive. Instead the row
            // joins the previous drive as an event, at the last seen period and clock. For the
            // first drive lastDrive is null, so such a row is built as a drive of its own.
            if (driveChildren != null && driveChildren.size == 1 && driveChildren[0].playType == null && lastDrive != null) {
                lastDrive.pbpPlays.add(
                    makeEvent(
                        guessEventType(driveChildren[0].phrase),
                        driveChildren[0].phrase,
                        lastPeriod,
                        lastPeriodTime,
                    ),
                )
                continue
            }

            // Scores are split by side key. Example: offense "away" with 7 points and defense
            // "home" with 3 points give score_home 3 and score_away 7. The side keys are compared
            // with TeamType types, the same keys that teamMap uses.
            val drive = DriveStats(
                duration = duration,
                end_reason = convertEndReason(endReason),
                score_home = if (offensiveTeamAlias ==
                    TeamType.Home.type
                ) {
                    offensiveScore ?: 0
                } else {
                    defensiveScore ?: 0
                },
                score_away = if (defensiveTeamAlias ==
                    TeamType.Away.type
                ) {
                    defensiveScore ?: 0
                } else {
                    offensiveScore ?: 0
                },
                score_home_after = if (offensiveTeamAlias ==
                    TeamType.Home.type
                ) {
                    offensiveScoreAfter
                } else {
                    defensiveScoreAfter
                },
                score_away_after = if (defensiveTeamAlias ==
                    TeamType.Away.type
                ) {
                    defensiveScoreAfter
                } else {
                    offensiveScoreAfter
                },
            )

            // True when either side's points value equals 8. makeHighlights then tags this drive's
            // extra-point plays as two-point conversion results.
            val safetyScored = (offensiveScore == 8 || defensiveScore == 8)

            // The same list object is handed to the Drive below, so adding plays here fills that
            // drive. It is reassigned when the drive is split at a period change.
            var pbpPlays: MutableList<Play> = mutableListOf()

            // Null when the offensive side key is not in teamMap. Down and yards to first down
            // default to 0 inside convertSituation.
            val driveStartSituation = convertSituation(
                clock = clockStart,
                possessionTeam = teamMap[offensiveTeamAlias],
                locationTeam = teamMap[offensiveTeamAlias],
                yardsToGoalLine = startYardLine,
            )

            // a previous drive cut at the end of the current period gets its duration from this drive's start
            if (lastDrive != null && lastDrive.clockEnd == 0 && lastDrive.quarter == periods.size) {
                // Example: the earlier drive started at clock 300 and this one starts at 120,
                // giving the earlier drive a duration of 180.
                lastDrive.part?.duration =
                    (lastDrive.startSituation?.clock ?: 0) - (driveStartSituation?.clock ?: 0)
                lastDrive.duration = lastDrive.part?.duration
            }

            // A var because a period split below replaces it with the second part, which then
            // receives the remaining plays and the drive totals.
            var currentDrive = Drive(
                part = drive,
                pbpPlays = pbpPlays,
                offenseSide = offensiveTeamAlias,
                scoringDrive = isScoringDrive,
                startSituation = driveStartSituation,
                duration = duration,
                clockStart = clockStartSeconds,
                clockEnd = clockEndSeconds,
                id = id,
            )
            // Set before the plays are read, so later single-row drives attach to this drive, or
            // to its second part after a split.
            lastDrive = currentDrive

            // Any non-null flag, true or false, sets scoringSide: the offense when its points are
            // above 0, otherwise the defense.
            if (isScoringDrive != null) {
                currentDrive.scoringSide = if ((offensiveScore ?: 0) > 0) {
                    offensiveTeamAlias
                } else {
                    defensiveTeamAlias
                }
            }

            // Added before its plays are processed. A period change may later move it out of this
            // list while it still has no plays.
            currentDrives.add(currentDrive)

            // Totals for this feed drive, written once to the current Drive's part after the last
            // play.
            var drivePlayFirstDowns = 0
            var drivePlayPasses = 0
            var drivePlayRushes = 0
            var driveGainyards = 0

            if (!driveChildren.isNullOrEmpty()) {
                for (playIndex in driveChildren.indices) {
                    val pbpPlay = driveChildren[playIndex]
                    val phrase = pbpPlay.phrase
                    val startSituation = pbpPlay.startSituation
                    val endSituation = pbpPlay.endSituation
                    // 0 when the play has no period; such a play never triggers a period split.
                    val periodNumber = pbpPlay.period?.sequenceNumber ?: 0
                    val isScoringPlay = pbpPlay.flags?.isScoringPlay
                    val isFirstDown = pbpPlay.flags?.isFirstDown
                    val penalties = pbpPlay.getPenalties()

                    var startSituationCurrent: Situation? = null
                    if (startSituation != null) {
                        startSituationCurrent = convertSituation(
                            startSituation.clock,
                            startSituation.down,
                            startSituation.yardsToFirstDown,
                            teamMap[startSituation.possession?.team],
                            teamMap[startSituation.location?.team],
                            startSituation.location?.yardsToGoalLine,
                        )
                    }

                    // The display clock follows only plays in periods up to 4. Later periods keep
                    // the value the split logic set.
                    if (startSituationCurrent != null && periodNumber <= 4) {
                        lastPeriodTime = startSituationCurrent.clock ?: 0
                    }

                    // try to guess offensive/deffensive teams for this event
                    val offensiveNcaafTeam: String? = startSituation?.possession?.team
                    // Any offense that is not the home key, including a null one, is paired with
                    // the home key as defense.
                    val defensiveNcaafTeam: String?
                    if (offensiveNcaafTeam == TeamType.Home.type) {
                        defensiveNcaafTeam = TeamType.Away.type
                    } else {
                        defensiveNcaafTeam = TeamType.Home.type
                    }
                    // Parsed in the order of the phrase's sentences. The result is null only when
                    // no phrase map exists, and an empty list when the phrase is empty.
                    val mappedPlayEvents: List<PlayEvent>? =
                        if (phraseTeamMap != null) {
                            guessPhraseEvents(
                                phrase = phrase,
                                lastLocation = startSituationCurrent?.location,
                                direction = teamMap[offensiveNcaafTeam]?.alias,
                                directionSafety = teamMap[defensiveNcaafTeam]?.alias,
                                teamMap = phraseTeamMap,
                            )
                        } else {
                            null
                        }

                    var playType = pbpPlay.playType

                    // a play without a down that ends on 1st and 10 is treated as a kickoff
                    if (startSituation != null && startSituation.down == null &&
                        endSituation?.yardsToFirstDown == 10 && endSituation.down == 1
                    ) {
                        playType = "KICKOFF"
                    }

                    // Untyped rows are sorted into events by their phrase. Only a row with both
                    // situations can be promoted to a play: it takes the first parsed event's
                    // category, or KICKOFF when there is no down.
                    if (playType == null) {
                        if (phrase?.contains("Timeout") == true || phrase?.contains("TV timeout") == true) {
                            pbpPlays.add(makeEvent("timeout", phrase, periodNumber, lastPeriodTime))
                        } else if (phrase == "End of Quarter" || phrase == "End of 1st Half" || phrase == "End of 4th Quarter") {
                            pbpPlays.add(makeEvent("period_end", phrase, periodNumber, lastPeriodTime))
                        } else if (phrase == "End of Game") {
                            pbpPlays.add(makeEvent("game_over", phrase, periodNumber, lastPeriodTime))
                        } else if (phrase?.contains("Play review") == true) {
                            pbpPlays.add(makeEvent("review", phrase, periodNumber, lastPeriodTime))
                        } else {
                            if (startSituation != null && endSituation != null) {
                                if (startSituation.down != null) {
                                    // The category, such as "rush" or "kick_off", becomes
                                    // playType. The playTypeMapping keys are uppercase, so the
                                    // stored play_type falls back to "play".
                                    playType = if (mappedPlayEvents.isNullOrEmpty()) null else mappedPlayEvents.first().category
                                } else {
                                    playType = "KICKOFF"
                                }
                            }
                            // When a category was found, the unknown event is skipped and the row
                            // is built as a play below.
                            if (playType.isNullOrBlank()) {
                                pbpPlays.add(makeEvent("unknown", phrase, periodNumber, lastPeriodTime))
                            }
                        }
                    }

                    if (playType != null) {
                        // A play in a later period than the last one seen opens a new period list.
                        // Only one list is opened even if the period number jumps by two.
                        if (periodNumber > lastPeriod) {
                            // Example: a drive that began at clock 130 in period 1 and continues
                            // in period 2 keeps duration 130 and clockEnd 0 for its first part.
                            // The copy starts at 900 (0 past period 4) with an empty play list,
                            // and the remaining plays go to it.
                            if (pbpPlays.isNotEmpty()) {
                                val secondPartOfDrive: Drive =
                                    currentDrive.copy() ?: Drive()
                                secondPartOfDrive.startSituation = startSituationCurrent
                                secondPartOfDrive.clockStart =
                                    if (periodNumber <= 4) 900 else 0
                                secondPartOfDrive.isSecondPart = true
                                secondPartOfDrive.quarter = periodNumber
                                secondPartOfDrive.pbpPlays = mutableListOf()
                                currentDrive.duration = currentDrive.startSituation?.clock
                                currentDrive.clockEnd = 0
                                pbpPlays = secondPartOfDrive.pbpPlays
                                currentDrive = secondPartOfDrive
                                lastDrive = currentDrive
                            } else if (currentDrives.isNotEmpty()) {
                                // With no plays yet, the drive is taken out of the old period list
                                // and re-added to the new one below instead of being split.
                                currentDrives.removeAt(currentDrives.size - 1)
                            }
                            currentDrives = mutableListOf()
                            currentDrives.add(currentDrive)
                            periods.add(currentDrives)
                            // Counted from periods.size, so the fifth and later period lists start
                            // at 0 instead of 900.
                            lastPeriodTime = if (periods.size > 4) 0 else 900
                            lastPeriod = periodNumber
                        }

                        // Only the first penalty counts. Its yards are positive against the
                        // defense and negative otherwise.
                        val penaltyYards =
                            getPenaltyYards(penalties?.values?.toList())
                        // Base yardage from the feed's yards-to-goal values; parsed events may
                        // replace it below.
                        var yards = if (startSituation != null &&
                            endSituation != null
                        ) {
                            graphYardage(startSituation, endSituation)
                        } else {
                            0
                        }
                        var noGainEvent = noGainEvents.contains(playType)
                        // a penalty following a non-scrimmage play gains nothing
                        if (pbpPlays.isNotEmpty() && playType == "PENALTY") {
                            // Any earlier entry in this drive whose play_type is not rush, pass,
                            // penalty or play marks the penalty as no-gain. This includes events
                            // such as timeouts.
                            for (previousPlay in pbpPlays.reversed()) {
                                if (previousPlay.play_type != "rush" && previousPlay.play_type != "pass" &&
                                    previousPlay.play_type != "penalty" && previousPlay.play_type != "play"
                                ) {
                                    noGainEvent = true
                                }
                            }
                        }
                        // quarter_time is the running clock, which plays after period 4 do not
                        // update from their own start situation.
                        val playEvent = Play(
                            yards = yards,
                            penaltyYards = penaltyYards,
                            anyNegative = yards < 0,
                            noGainEvent = noGainEvent,
                            type = "play",
                            quarter_time = lastPeriodTime,
                            play_type = playTypeMapping[playType] ?: "play",
                            phrase = phrase,
                            scoringPlay = isScoringPlay,
                            startSituation = startSituationCurrent,
                            endSituation = convertSituation(
                                clock = endSituation?.clock,
                                down = endSituation?.down,
                                yardsToFirstDown = endSituation?.yardsToFirstDown,
                                possessionTeam = teamMap[endSituation?.possession?.team],
                                locationTeam = teamMap[endSituation?.location?.team],
                                yardsToGoalLine = endSituation?.location?.yardsToGoalLine,
                            ),
                            highlights = makeHighlights(pbpPlay, safetyScored),
                            statistics = mappedPlayEvents?.let { createPlayStatistics(it) },
                            period = periodNumber,
                        )
                        // Parsed events override the yardage, and only rush, pass_completion and
                        // sack yards are summed. Example: a rush of 7 and a sack of -3 give yards
                        // 4 with anyNegative true. A sum of 0 with no penalty yards makes the play
                        // no-gain.
                        if (!mappedPlayEvents.isNullOrEmpty()) {
                            playEvent.details = mappedPlayEvents
                            var computedYards = 0
                            var anyNegative = false
                            var isNoGainEvent = noGainEvent

                            mappedPlayEvents.forEach {
                                val category = it.category
                                if (noGainPlayEvents.contains(category)) {
                                    isNoGainEvent = true
                                }
                                if (it.yards != null) {
                                    when (category) {
                                        "rush", "pass_completion", "sack" -> {
                                            if ((it.yards ?: 0) < 0) {
                                                anyNegative = true
                                            }
                                            computedYards += it.yards ?: 0
                                        }
                                    }
                                }
                            }

                            if (computedYards == 0 && penaltyYards == 0) {
                                isNoGainEvent = true
                            }

                            yards = computedYards
                            noGainEvent = isNoGainEvent
                            playEvent.yards = computedYards
                            playEvent.noGainEvent = isNoGainEvent
                            playEvent.anyNegative = anyNegative
                        }
                        // Built after the yards are final, from the statistics map or, failing
                        // that, from the start and end situations.
                        playEvent.events = getPlayStatEvents(playEvent)
                        pbpPlays.add(playEvent)
                        if (isFirstDown == true) {
                            drivePlayFirstDowns++
                        }
                        if (playType == "PASS") {
                            drivePlayPasses++
                        }
                        if (playType == "RUSH") {
                            drivePlayRushes++
                        }
                        // Example: a 6-yard run with a 5-yard defensive penalty adds 11 to the
                        // drive's gain. No-gain plays add nothing.
                        if (!noGainEvent) {
                            driveGainyards += yards + penaltyYards
                        }
                    }
                }
            }
            // Written to whichever Drive is current after the last play, which after a split is
            // the second part.
            currentDrive.part?.pass_count = drivePlayPasses
            currentDrive.part?.rush_count = drivePlayRushes
            currentDrive.part?.first_downs = drivePlayFirstDowns
            currentDrive.part?.gain = driveGainyards
            // Filled from this drive's plays only when the feed gave no reason or the reason
            // converts to blank.
            if (currentDrive.part?.end_reason.isNullOrBlank()) {
                currentDrive.part?.end_reason = guessEndReason(pbpPlays)
            }
        }

        // Runs after all drives, once the periods list is complete.
        if (isFinished) {
            var lastPlay: Play? = null
            var lastPeriod = 0
            var lastDrivePlay = 0
            // The lists are walked in reverse, but the indices kept count from the start, as the
            // checks below read them from periods. break@lastDriveCheck ends the search, so the
            // values kept belong to the latest play with an end situation.
            lastDriveCheck@ for ((periodIndex, currentPeriod) in periods.reversed().withIndex()) {
                for ((driveIndex, periodDrive) in currentPeriod.reversed().withIndex()) {
                    for (play in periodDrive.pbpPlays.reversed()) {
                        if (play.endSituation != null) {
                            // A final clock of 0 is replaced by the play's start clock before the
                            // values below are read.
                            if (play.endSituation?.clock == 0) {
                                play.endSituation?.clock = (play.startSituation?.clock)
                            }
                            // Example: with 4 period lists, periodIndex 0 in the reversed walk is
                            // period index 3.
                            lastPeriod = periods.size - 1 - periodIndex
                            lastPlay = play
                            lastDrivePlay = currentPeriod.size - 1 - driveIndex
                            break@lastDriveCheck
                        }
                    }
                }
            }

            // Applies only when the latest play lies in period list index 1 to 3. Plays in the
            // first list, or in any list from the fifth on, leave the drive as it is.
            if (lastDrive != null && lastPeriod in 1..3) {
                // The drive is timed from its own plays only when that play sits in the last drive
                // of its period list. Otherwise a second part inherits the previous period's last
                // duration, and any other drive gets 0.
                if (lastPeriod >= 0 && lastDrivePlay == periods[lastPeriod].size - 1) {
                    lastDrive.clockEnd = lastPlay?.endSituation?.clock
                    // Runs a single pass. The first drive in its period starts at 900; any other
                    // drive takes the clock of the first play with a start situation in the drive
                    // at that index.
                    filterLoop@ while (true) {
                        when {
                            lastDrivePlay == 0 -> {
                                lastDrive.clockStart = 900
                                break@filterLoop
                            }
                            else -> {
                                val driveWithStart: Play? =
                                    periods[lastPeriod][lastDrivePlay].pbpPlays.firstOrNull { drive ->
                                        drive.startSituation != null
                                    }

                                driveWithStart?.let {
                                    lastDrive.clockStart = it.startSituation?.clock
                                } ?: break@filterLoop
                                break@filterLoop
                            }
                        }
                    }
                    // Example: clockStart 600 and clockEnd 415 give 185. For a second part, the
                    // duration of the last drive in the previous period list is added.
                    var lastDriveDuration = (lastDrive.clockStart ?: 0) - (lastDrive.clockEnd ?: 0)

                    if (lastDrive.isSecondPart == true) {
                        val previousDrives = periods[lastPeriod - 1]
                        lastDriveDuration += previousDrives[previousDrives.size - 1].duration ?: 0
                    }
                    lastDrive.part?.duration = lastDriveDuration
                    lastDrive.duration = lastDriveDuration
                } else if (lastDrive.isSecondPart == true) {
                    val previousDrives = periods[lastPeriod - 1]
                    lastDrive.duration = previousDrives[previousDrives.size - 1].duration
                    lastDrive.part?.duration = previousDrives[previousDrives.size - 1].duration
                } else {
                    lastDrive.duration = 0
                    lastDrive.part?.duration = 0
                }
            }
        }
        return Pair(periods, teamMap)
    }

    /**
     * Returns an empty map for deleted plays. Entries with yards are copied from the statistics
     * map, with return yards negated; for example, a return of 25 becomes -25. When no entry was
     * added, one entry keyed by play_type carries the situation delta, if it is non-zero.
     */
    private fun getPlayStatEvents(play: Play): MutableMap<String, PlayEvent> {
        if (play.deleted) {
            return mutableMapOf()
        }
        var eventsCount = 0
        val events: MutableMap<String, PlayEvent> =
            emptyMap<String, PlayEvent>().toMutableMap()
        if (play.statistics != null) {
            play.statistics?.forEach { statisticEntry ->
                var yards = statisticEntry.value.yards
                if (yards != null) {
                    if (statisticEntry.key == "return") {
                        yards *= -1
                    }
                    events[statisticEntry.key] = PlayEvent(
                        createStatEventName(statisticEntry.key, yards),
                        yards,
                        "statistics",
                    )
                    eventsCount++
                }
            }
        }
        if (eventsCount == 0) {
            val playYards =
                situationDeltaYards(play.startSituation, play.endSituation)
            if (playYards != 0) {
                val playType = play.play_type
                if (playType != null) {
                    events[playType] = PlayEvent(
                        play.play_type,
                        playYards,
                        "play",
                    )
                }
            }
        }
        return events
    }

    /**
     * Merges into an existing entry by summing yards, with null counting as 0; for example, rush
     * events of 4 and 3 give one rush entry of 7. A given category replaces the stored one.
     * Returns the same map.
     */
    private fun MutableMap<String, PlayEvent>.addStatEntry(
        key: String,
        yards: Int?,
        category: String? = null,
    ): MutableMap<String, PlayEvent> {
        val existing = this[key]
        val entry = if (existing != null) {
            existing.yards = (existing.yards ?: 0) + (yards ?: 0)
            existing
        } else {
            PlayEvent(null, yards)
        }
        if (category != null) {
            entry.category = category
        }
        this[key] = entry
        return this
    }

    /**
     * LinkedHashMap keeps keys in first-seen order. Kick and punt returns share the "return" key
     * and are told apart by category. Penalties count only with penalty details, field goals only
     * when good, and unlisted categories such as fumbles or touchdowns are left out.
     */
    private fun createPlayStatistics(events: List<PlayEvent>): MutableMap<String, PlayEvent> {
        var statistics: MutableMap<String, PlayEvent> = LinkedHashMap()
        for (event in events) {
            when (event.category) {
                "pass_completion" -> statistics = statistics.addStatEntry("pass", event.yards)
                "onside_kick_off", "kick_off" -> statistics = statistics.addStatEntry("kickoff", event.yards)
                "kick_off_return" -> statistics = statistics.addStatEntry("return", event.yards, "kick_return")
                "penalty" -> if (event.penalty != null) {
                    statistics = statistics.addStatEntry("penalty", event.penalty?.yards)
                }
                "punt_return" -> statistics = statistics.addStatEntry("return", event.yards, "punt_return")
                "punt" -> statistics = statistics.addStatEntry("punt", event.yards)
                "rush" -> statistics = statistics.addStatEntry("rush", event.yards)
                "sack" -> statistics = statistics.addStatEntry("sack", event.yards)
                "field_goal" -> if (event.result == "good") {
                    statistics = statistics.addStatEntry("field_goal", event.yards)
                }
            }
        }
        return statistics
    }

    /**
     * Only negative rush and pass yards get their own names. Every other key, including a negative
     * sack, keeps its key.
     */
    private fun createStatEventName(key: String, yards: Int): String {
        if (yards < 0) {
            if (key == "rush") {
                return "rush_minus_yards"
            } else if (key == "pass") {
                return "pass_minus_yards"
            }
        }
        return key
    }

    /**
     * Works on 0-50 yard lines tied to a side alias. On the same side it is end minus start; on
     * different sides the distances to midfield are added, so 20 on one side to 40 on the other
     * gives 30 + 10 = 40. The sign is kept when the start spot is on the possession team's side
     * and flipped otherwise.
     */
    private fun situationDeltaYards(startSituation: Situation?, endSituation: Situation?): Int {
        val yards: Int
        val startAlias = startSituation?.location?.alias
        val endAlias = endSituation?.location?.alias

        if (startAlias == endAlias) {
            yards =
                (endSituation?.location?.yardline ?: 0) - (startSituation?.location?.yardline ?: 0)
        } else {
            yards = ((50 - (startSituation?.location?.yardline ?: 0)) +
                (50 - (endSituation?.location?.yardline ?: 0)))
        }

        if (startSituation?.location?.alias == (startSituation?.possession?.alias)) {
            return yards
        } else {
            return -yards
        }
    }

    /**
     * yardsToGoalLine is read from the possessing team's view. With the same team, 75 to 68 gives
     * 7. When possession changes, the end value belongs to the other team, so 30 then 60 gives (30
     * - 100) + 60 = -10.
     */
    private fun graphYardage(start: AmFootballPlayItem.Situation, end: AmFootballPlayItem.Situation): Int {
        val startYards = start.location?.yardsToGoalLine ?: 0
        val startTeam = start.possession?.team
        val endYards = end.location?.yardsToGoalLine ?: 0
        val endTeam = end.possession?.team
        if (startTeam == endTeam) {
            return startYards - endYards
        } else {
            return (startYards - 100) + endYards
        }
    }

    /**
     * Reads only the first penalty. DEFENSE gives positive yards, and any other or missing side
     * gives negative ones; null yards count as 0.
     */
    private fun getPenaltyYards(values: List<AmFootballPlayItem.Penalty>?): Int {
        val value = values?.getOrNull(0)
        if (value != null) {
            if (value.offDef == "DEFENSE") {
                return value.yards ?: 0
            } else {
                return -(value.yards ?: 0)
            }
        }
        return 0
    }

    // Builds the list of highlight tags describing a play
    private fun makeHighlights(pbpAmFootballPlay: AmFootballPlayItem, safetyScored: Boolean): List<String> {
        val playType = pbpAmFootballPlay.playType
        val isScoringPlay = pbpAmFootballPlay.flags?.isScoringPlay ?: false
        val events = mutableListOf<String>()
        val nflPlayType =
            playTypeMapping[playType]
        // A field goal or extra point is tagged by whether the play scored. Other mapped types add
        // their own name, and unmapped types add nothing here.
        if (nflPlayType == "field_goal") {
            events.add(if (!isScoringPlay) "missed_field_goal" else "field_goal")
        } else if (nflPlayType == "extra_point") {
            // When this drive's side points equal 8, an extra-point play is reported as a
            // two-point conversion result instead.
            if (safetyScored) {
                events.add(if (isScoringPlay) "conversion_2pt" else "failed_conversion_2pt")
            } else {
                events.add(if (!isScoringPlay) "missed_extra_point" else "extra_point")
            }
        } else if (nflPlayType != null) {
            events.add(nflPlayType)
        }
        // Order matters: an intercepted pass is not also tagged as a sack or incomplete. Any pass
        // phrase that matches none of these is tagged complete.
        if (nflPlayType == "pass") {
            val phrase = pbpAmFootballPlay.phrase
            if (!phrase.isNullOrBlank()) {
                if (phrase.indexOf("INTERCEPTED") >= 0) {
                    events.add("interception")
                } else if (phrase.indexOf("sacked") >= 0) {
                    events.add("sack")
                } else if (phrase.indexOf("incomplete") >= 0) {
                    events.add("incomplete")
                } else {
                    events.add("complete")
                }
            }
        }

        // Case-sensitive, so only lowercase "safety" counts, while "FUMBLES" below must be
        // uppercase.
        if (pbpAmFootballPlay.phrase?.contains("safety") == true) {
            events.add("safety")
        }

        if (pbpAmFootballPlay.phrase?.contains("FUMBLES") == true) {
            events.add("fumble")
        }

        // A penalty tag is added for penalties on non-penalty plays; a penalty play already has
        // one from its type.
        if (!pbpAmFootballPlay.getPenalties().isNullOrEmpty() &&
            nflPlayType != "penalty"
        ) {
            events.add("penalty")
        }

        return events
    }

    /**
     * Returns null when the possession team is unknown, and callers treat that as no situation.
     * The clock text goes through NcaafPBPHelperKt.gameClockToSeconds, and a missing down or yards
     * to first down becomes 0.
     */
    private fun convertSituation(
        clock: String?,
        down: Int? = null,
        yardsToFirstDown: Int? = null,
        possessionTeam: NFLTeam?,
        locationTeam: NFLTeam?,
        yardsToGoalLine: Int? = null,
    ): Situation? {
        if (possessionTeam == null) {
            return null
        }
        val gameClock = NcaafPBPHelperKt.gameClockToSeconds(clock)
        return Situation(
            gameClock,
            down ?: 0,
            convertLocation(
                team = locationTeam,
                yardage = yardsToGoalLine,
            ),
            possessionTeam,
            yardsToFirstDown ?: 0,
        )
    }

    /**
     * Folds a 0-100 yards-to-goal value into 0-50 while keeping the given team alias. Example: 70
     * becomes 30, 40 stays 40, and null becomes 0.
     */
    private fun convertLocation(team: NFLTeam?, yardage: Int?): Location {
        val yards = yardage ?: 0
        return if (yards > 50) {
            Location(
                alias = team?.alias,
                yardline = 100 - yards,
            )
        } else {
            Location(
                alias = team?.alias,
                yardline = yards,
            )
        }
    }

    /**
     * Example: "END_OF_OVERTIME" maps to "end of game", while an unlisted "KNEEL_DOWN" becomes
     * "kneel down". Locale.ROOT keeps the lowercase result the same under every default locale.
     */
    private fun convertEndReason(endReason: String?): String? {
        if (endReason == null) return null
        return endReasonMapping[endReason]
            ?: endReason.lowercase(Locale.ROOT).replace("_", " ")
    }

    /**
     * Keys are the TeamType side keys, so drive and situation lookups use side keys. When either
     * team is missing the map is empty; every lookup then gives null and no situation is built.
     */
    private fun fishnetToNflTeams(awayTeam: Team?, homeTeam: Team?, result: Result?): Map<String, NFLTeam> {
        if (awayTeam != null && homeTeam != null) {
            return mapOf(
                TeamType.Away.type to NFLTeam(
                    id = awayTeam.uid.toString(),
                    sr_id = "sr:team:${awayTeam.uid}",
                    alias = awayTeam.abbr,
                    name = awayTeam.name,
                    market = awayTeam.nickname,
                    points = result?.team1 ?: 0,
                ),
                TeamType.Home.type to NFLTeam(
                    id = homeTeam.uid.toString(),
                    sr_id = "sr:team:${homeTeam.uid}",
                    alias = homeTeam.abbr,
                    name = homeTeam.name,
                    market = homeTeam.nickname,
                    points = result?.team2 ?: 0,
                ),
            )
        } else {
            return emptyMap()
        }
    }

    /**
     * Used for untyped rows that stand alone in a drive. Any phrase containing "End of ", other
     * than the exact "End of Game", counts as a period end.
     */
    private fun guessEventType(phrase: String?): String? {
        if (phrase?.contains("Timeout") == true || phrase?.contains("TV timeout") == true) {
            return "timeout"
        } else if (phrase == "End of Game") {
            return "game_over"
        } else if (phrase?.contains("End of ") == true) {
            return "period_end"
        } else if (phrase?.contains("Play review") == true) {
            return "review"
        }
        return null
    }

    private fun guessEndReason(plays: List<Play>): String? {
        // Scans newest first. A period_end only decides in period 2, and other events are
        // skipped.
        for (play in plays.reversed()) {
            val playType = play.play_type
            if (!playType.isNullOrBlank()) {
                if (playType == "period_end") {
                    if (play.period == 2) {
                        return "end of half"
                    }
                    continue
                }
                if (playType == "game_over") {
                    return "end of game"
                }
                // Typed rows other than real plays, such as timeouts, are skipped here.
                if (play.type != "play") continue
            }
            // Rows with a blank play_type are also inspected. Events are read newest first, and
            // the first listed category decides; a field goal is reported as good, else blocked,
            // else missed.
            val details = play.details
            if (details.isNullOrEmpty()) {
                continue
            }
            for (event in details.reversed()) {
                when (event.category) {
                    "forced_fumble", "fumble" -> return "fumble"
                    "safety" -> return "safety"
                    "pass_interception" -> return "interception"
                    "punt" -> return if (event.isBlocked) "blocked punt" else "punt"
                    "touchdown" -> return "touchdown"
                    "field_goal" -> {
                        if (event.result == "good") {
                            return "field goal"
                        }
                        if (event.isBlocked) {
                            return "blocked fg"
                        }
                        return "missed fg"
                    }
                }
            }
        }
        return null
    }

    /**
     * Splits the phrase into sentences after dropping one trailing period, and turns each sentence
     * into PlayEvents with start and end spots. lastLocation follows the ball from sentence to
     * sentence. The flags remember a kick, punt, pass or interception, so that a later run is
     * named as a return.
     */
    private fun guessPhraseEvents(
        phrase: String?,
        lastLocation: Location?,
        direction: String?,
        directionSafety: String?,
        teamMap: Map<String, NFLTeam>,
    ): MutableList<PlayEvent> {
        val sentences = phrase?.removeSuffix(".")?.split(". ")
        var lastLocation = lastLocation
        val events = mutableListOf<PlayEvent>()

        if (sentences.isNullOrEmpty()) {
            return events
        }

        // Each sentence is matched against the known phrase patterns in order.
        // Kicks, punts and interceptions hand the ball over, so they swap the playing direction.
        var directionCurrent = direction
        var directionSafetyCurrent = directionSafety
        var isKickoff = false
        var passCompleted = false
        var isInterception = false
        var isPunt = false

        // Example with offense AAA and defense BBB: "kicks 65 yards from AAA 35 to BBB 0. Runner
        // to BBB 25 for 25 yards" gives a kick_off from AAA 35 to BBB 0. The direction is then
        // swapped, and the second sentence gives a 25-yard kick_off_return from BBB 0 to BBB 25.
        for (play in sentences) {
            val kickReturnRegex = Regex(kickPattern, RegexOption.IGNORE_CASE)
            val kickReturnMatched = kickReturnRegex.find(play)?.groupValues
            if (!kickReturnMatched.isNullOrEmpty()) {
                // Holds the spot the ball is kicked from. The landing spot is derived by moving
                // this spot the kick distance, not read from groups 5 and 6.
                val endLocation = makeLocation(
                    kickReturnMatched[3],
                    kickReturnMatched[4],
                    teamMap,
                )
                val yards = getYards(kickReturnMatched[2])
                lastLocation = advanceLocation(
                    endLocation,
                    directionCurrent,
                    yards,
                    directionSafetyCurrent,
                )
                events.add(
                    makePlayEvent(
                        if (!kickReturnMatched.getOrNull(1).isNullOrBlank()) {
                            "onside_kick_off"
                        } else {
                            "kick_off"
                        },
                        yards,
                        endLocation,
                        lastLocation,
                    ),
                )
                // The receiving side now moves the ball, so the direction and its opposite are
                // swapped for the following sentences.
                isKickoff = true
                val swappedDirection = directionCurrent
                directionCurrent = directionSafetyCurrent
                directionSafetyCurrent = swappedDirection
                continue
            }
            val puntReturnRegex = Regex(puntPattern, RegexOption.IGNORE_CASE)
            // Blank groups are removed, so only the mandatory groups 1 to 3 are read by index
            // here.
            val puntReturnMatched = puntReturnRegex.find(play)?.groupValues?.filter { it.isNotBlank() }
            if (!puntReturnMatched.isNullOrEmpty()) {
                val endLocation = makeLocation(
                    puntReturnMatched[2],
                    puntReturnMatched[3],
                    teamMap,
                )
                val yards = getYards(puntReturnMatched[1])
                lastLocation = advanceLocation(
                    endLocation,
                    directionCurrent,
                    yards,
                    directionSafetyCurrent,
                )
                events.add(makePlayEvent("punt", yards, endLocation, lastLocation))
                isPunt = true
                val swappedDirection = directionCurrent
                directionCurrent = directionSafetyCurrent
                directionSafetyCurrent = swappedDirection
                continue
            }
            val rushReturnRegex = Regex(rushPattern, RegexOption.IGNORE_CASE)
            val rushReturnMatched = rushReturnRegex.find(play)?.groupValues
            if (!rushReturnMatched.isNullOrEmpty()) {
                val endLocation = makeLocation(
                    rushReturnMatched[1],
                    rushReturnMatched[2],
                    teamMap,
                )
                // The spot in the text is where the run ended, and its start is found by stepping
                // back the yards. Example: with direction AAA, "to AAA 32 for 7 yards" gives a run
                // from AAA 25 to AAA 32.
                lastLocation = endLocation
                // For "no gain" group 3 is blank and the yards are 0.
                val yards = if (!rushReturnMatched.getOrNull(3).isNullOrBlank()) {
                    getYards(rushReturnMatched[3])
                } else {
                    0
                }
                val startLocation = advanceLocation(
                    location = endLocation,
                    direction = directionCurrent,
                    yards = -yards,
                    directionSafety = directionSafetyCurrent,
                )
                events.add(
                    makePlayEvent(
                        getRushCategory(isKickoff, isPunt, passCompleted, isInterception),
                        yards,
                        startLocation,
                        endLocation,
                    ),
                )
                if (!rushReturnMatched.getOrNull(5).isNullOrBlank()) {
                    events.add(makePlayEvent("safety", null, endLocation, endLocation))
                }
                // a run ends the current kick, punt or pass sequence
                isKickoff = false
                isPunt = false
                passCompleted = false
                isInterception = false
                continue
            }
            val rushFumbleReturnRegex = Regex(rushFumblePattern, RegexOption.IGNORE_CASE)
            val rushFumbleReturnMatched = rushFumbleReturnRegex.find(play)?.groupValues
            if (!rushFumbleReturnMatched.isNullOrEmpty()) {
                val nextLocation = makeLocation(
                    team = rushFumbleReturnMatched[1],
                    yardline = rushFumbleReturnMatched[2],
                    teamMap = teamMap,
                )
                // Yards are measured from the ball's previous spot to the fumble spot, not taken
                // from the text.
                val yards =
                    deltaYards(lastLocation, nextLocation, directionCurrent)
                events.add(
                    makePlayEvent(
                        getRushCategory(isKickoff, isPunt, passCompleted, isInterception),
                        yards,
                        lastLocation,
                        nextLocation,
                    ),
                )
                events.add(
                    makePlayEvent(
                        if (!rushFumbleReturnMatched.getOrNull(3).isNullOrBlank()) {
                            "forced_fumble"
                        } else {
                            "fumble"
                        },
                        null,
                        nextLocation,
                        nextLocation,
                    ),
                )
                lastLocation = nextLocation
                isKickoff = false
                isPunt = false
                passCompleted = false
                isInterception = false
                continue
            }
            // Here lastLocation is the out-of-bounds spot from the text and nextLocation is the
            // derived start, so the event runs from nextLocation to lastLocation.
            val rushPushedOutOfBoundsRegex =
                Regex(rushPushedOutOfBoundsPattern, RegexOption.IGNORE_CASE)
            val rushPushedOutOfBoundsMatched =
                rushPushedOutOfBoundsRegex.find(play)?.groupValues
            if (!rushPushedOutOfBoundsMatched.isNullOrEmpty()) {
                lastLocation = makeLocation(
                    team = rushPushedOutOfBoundsMatched[1],
                    yardline = rushPushedOutOfBoundsMatched[2],
                    teamMap = teamMap,
                )
                val yards = if (!rushPushedOutOfBoundsMatched.getOrNull(3).isNullOrBlank()) {
                    getYards(
                        rushPushedOutOfBoundsMatched[3],
                    )
                } else {
                    0
                }
                val nextLocation = advanceLocation(
                    location = lastLocation,
                    direction = directionCurrent,
                    yards = -yards,
                    directionSafety = directionSafetyCurrent,
                )
                events.add(
                    makePlayEvent(
                        getRushCategory(isKickoff, isPunt, passCompleted, isInterception),
                        yards,
                        nextLocation,
                        lastLocation,
                    ),
                )
                isKickoff = false
                isPunt = false
                passCompleted = false
                isInterception = false
                continue
            }
            val penaltyRegex = Regex(penaltyPattern, RegexOption.IGNORE_CASE)
            val penaltyMatched = penaltyRegex.find(play)?.groupValues
            if (!penaltyMatched.isNullOrEmpty()) {
                // Null when the penalized abbreviation is not in the map; the spot then keeps the
                // raw abbreviation.
                val teamWithPenalty = teamMap[penaltyMatched[1]]
                val endLocation = makeLocation(
                    penaltyMatched[3],
                    penaltyMatched[4],
                    teamMap,
                )
                val yards = getYards(penaltyMatched[2])
                // The ball moves back from the enforcement spot toward the penalized team's goal;
                // for example, 5 yards on AAA enforced at AAA 30 ends at AAA 25. The opposite side
                // is chosen against the direction passed in, not the current swapped one.
                lastLocation = advanceLocation(
                    location = endLocation,
                    direction = teamWithPenalty?.alias,
                    yards = -yards,
                    directionSafety =
                    if (teamWithPenalty?.alias ==
                        direction
                    ) {
                        directionSafety
                    } else {
                        direction
                    },
                )
                // The event carries no yards of its own. The penalty details hold the yards and
                // the team, and createPlayStatistics reads them.
                events.add(
                    makePlayEvent(
                        "penalty",
                        null,
                        endLocation,
                        lastLocation,
                    ).also { it.penalty = PlayEvent.Penalty(yards, teamWithPenalty) },
                )
                // Penalty sentences leave the kick, punt and pass flags unchanged.
                continue
            }
            val completePassRegex = Regex(completePassPattern, RegexOption.IGNORE_CASE).find(play)
            if (completePassRegex != null) {
                // Only sets a flag for later sentences. A run-style sentence after it is
                // categorised as pass_completion.
                passCompleted = true
                continue
            }
            val incompletePassRegex =
                Regex(incompletePassPattern, RegexOption.IGNORE_CASE).find(play)
            if (incompletePassRegex != null) {
                passCompleted = true
                continue
            }
            val interceptionRegex = Regex(interceptionPattern, RegexOption.IGNORE_CASE)
            val interceptionMatched = interceptionRegex.find(play)?.groupValues
            // The interception spot comes from the text, and the yards from the previous spot.
            // Possession passes to the other side, so the direction is swapped.
            if (!interceptionMatched.isNullOrEmpty()) {
                val nextLocation = makeLocation(
                    team = interceptionMatched[1],
                    yardline = interceptionMatched[2],
                    teamMap = teamMap,
                )
                val yards =
                    deltaYards(lastLocation, nextLocation, directionCurrent)
                events.add(
                    makePlayEvent("pass_interception", yards, lastLocation, nextLocation),
                )
                lastLocation = nextLocation
                isInterception = true
                val swappedDirection = directionCurrent
                directionCurrent = directionSafetyCurrent
                directionSafetyCurrent = swappedDirection
                continue
            }
            val sackRegex = Regex(sackPattern, RegexOption.IGNORE_CASE)
            val sackMatched = sackRegex.find(play)?.groupValues
            if (!sackMatched.isNullOrEmpty()) {
                val nextLocation = makeLocation(
                    sackMatched[1],
                    sackMatched[2],
                    teamMap,
                )
                // The sacked-at spot from the text becomes the end, and the start is the previous
                // spot moved by the negated yards. A trailing FUMBLES adds a fumble event at the
                // end spot.
                val yards = getYards(sackMatched[3])
                val startLocation = advanceLocation(
                    location = lastLocation,
                    direction = directionCurrent,
                    yards = -yards,
                    directionSafety = directionSafetyCurrent,
                )
                events.add(
                    makePlayEvent(
                        "sack",
                        yards,
                        startLocation,
                        nextLocation,
                    ),
                )
                if (!sackMatched.getOrNull(4).isNullOrBlank()) {
                    events.add(makePlayEvent("fumble", null, nextLocation, nextLocation))
                }
                lastLocation = nextLocation
                continue
            }
            val touchdownRegex = Regex(touchdownPattern, RegexOption.IGNORE_CASE)
            val touchdownMatched = touchdownRegex.find(play)?.groupValues
            if (!touchdownMatched.isNullOrEmpty()) {
                val yards = getYards(touchdownMatched[1])
                lastLocation = makeLocation(directionSafetyCurrent, "0", teamMap)
                val startLocation = advanceLocation(
                    location = lastLocation,
                    direction = directionCurrent,
                    yards = -yards,
                    directionSafety = directionSafetyCurrent,
                )
                events.add(makePlayEvent("rush", yards, startLocation, lastLocation))
                events.add(makePlayEvent("touchdown", yards, lastLocation, lastLocation))
                continue
            }
            val fieldGoalRegex = Regex(fieldGoalPattern, RegexOption.IGNORE_CASE)
            val fieldGoalMatched = fieldGoalRegex.find(play)?.groupValues
            if (!fieldGoalMatched.isNullOrEmpty()) {
                val yards = getYards(fieldGoalMatched[1])
                // Example: from AAA 30 with AAA as the direction, a 40-yard kick reaches 70, which
                // is folded to 30 on the other side. The result is "good" unless group 2 caught "
                // No".
                val endLocation = advanceLocation(
                    location = lastLocation,
                    direction = directionCurrent,
                    yards = yards,
                    directionSafety = directionSafetyCurrent,
                )
                events.add(
                    makePlayEvent("field_goal", yards, lastLocation, endLocation)
                        .also {
                            if (fieldGoalMatched.getOrNull(2).isNullOrBlank()) {
                                it.result = "good"
                            } else {
                                it.result = "missed"
                            }
                        },
                )
                lastLocation = endLocation
                continue
            }
            val extraPointRegex = Regex(extraPointPattern, RegexOption.IGNORE_CASE).find(play)
            // Matched only so the sentence produces no event and does not reach the later
            // patterns.
            if (extraPointRegex != null) {
                continue
            }
            val conversionRegex = Regex(conversionPattern, RegexOption.IGNORE_CASE).find(play)
            if (conversionRegex != null) {
                // No yards or change of spot are recorded. The event only marks the attempt, and
                // its category is one of the noGainPlayEvents.
                events.add(
                    makePlayEvent("conversion_2pt", null, lastLocation, lastLocation),
                )
                continue
            }
            val blockedRegex = Regex(blockedPattern, RegexOption.IGNORE_CASE).find(play)
            if (blockedRegex != null) {
                // Marks the most recent event from this phrase. Nothing is marked when no event
                // has been added yet.
                events.lastOrNull()?.isBlocked = true
            }
        }
        return events
    }

    /**
     * Team abbreviations known to teamMap become that team's alias, and others are kept as
     * written. A yard line that is not a number, such as the word captured from "End Zone",
     * becomes 0.
     */
    private fun makeLocation(team: String?, yardline: String?, teamMap: Map<String, NFLTeam>): Location {
        return Location(
            alias = if (teamMap.containsKey(team)) teamMap[team]?.alias else team,
            yardline = yardline?.toIntOrNull() ?: 0,
        )
    }

    /**
     * Yard lines run 0-50 from the alias's own goal. The spot moves up when it is on the direction
     * team's side and down otherwise, and past 50 it flips to the other side. Example: AAA 45 with
     * direction AAA and 10 yards gives 55, returned as 45 on the other side. Only values above 50
     * are folded.
     */
    private fun advanceLocation(
        location: Location?,
        direction: String?,
        yards: Int,
        directionSafety: String?,
    ): Location {
        var yardline = location?.yardline ?: 0
        if (location?.alias == direction) {
            yardline += yards
        } else {
            yardline -= yards
        }

        if (yardline > 50) {
            return Location(
                alias = if (location?.alias == direction) {
                    directionSafety
                } else {
                    direction
                },
                yardline = 100 - yardline,
            )
        } else {
            return Location(
                alias = location?.alias,
                yardline = yardline,
            )
        }
    }

    /**
     * A kick takes priority over a punt, and a punt over a pass. An interception changes the name
     * only when a pass flag is also set; otherwise a run after an interception is a plain rush.
     */
    private fun getRushCategory(
        isKickoff: Boolean,
        isPunt: Boolean,
        passCompleted: Boolean,
        isInterception: Boolean,
    ): String {
        if (isKickoff) {
            return "kick_off_return"
        } else if (isPunt) {
            return "punt_return"
        } else if (passCompleted) {
            if (isInterception) {
                return "pass_interception_return"
            }
            return "pass_completion"
        } else {
            return "rush"
        }
    }

    /**
     * Null yards keep whatever default PlayEvent has; only the category and the spots are always
     * set.
     */
    private fun makePlayEvent(category: String?, yards: Int?, startLocation: Location?, endLocation: Location?): PlayEvent {
        val playEvent = PlayEvent(
            null,
            null,
            null,
            category,
            startLocation,
            endLocation,
        )
        if (yards != null) {
            playEvent.yards = yards
        }
        return playEvent
    }

    /**
     * Both spots are turned into distances from the direction team's target end. Example: with
     * direction AAA, a move from AAA 25 to BBB 40 gives 75 - 40 = 35 yards gained.
     */
    private fun deltaYards(fromLocation: Location?, toLocation: Location, direction: String?): Int {
        var fromYardline = fromLocation?.yardline ?: 0
        if (fromLocation?.alias == direction) {
            fromYardline = 100 - fromYardline
        }
        val toYardline = toLocation.yardline ?: 0
        val offset = if (toLocation.alias == direction) {
            100 - toYardline
        } else {
            toYardline
        }
        return fromYardline - offset
    }

    /**
     * Missing or non-numeric text counts as 0 yards.
     */
    private fun getYards(yards: String?): Int {
        return if (yards == "End Zone" || yards == "no gain") 0 else yards?.toIntOrNull() ?: 0
    }

    /**
     * Phrases may name teams with abbreviations other than the team aliases. This finds the first
     * two different abbreviations in the phrases, matches them to teams through
     * NcaafSrUsIdsMapping ids, and fills any gap by elimination. Returns null when there are no
     * drives or either team is missing.
     */
    private fun mapPhraseAbbreviationTeams(
        nflTeams: Map<String, NFLTeam>,
        pbpDrives: List<PbpDrive>?,
    ): Map<String, NFLTeam>? {
        if (pbpDrives.isNullOrEmpty()) {
            return null
        }

        // Scans every phrase sentence in feed order. The first qualifying abbreviation is kept,
        // and the first different one ends the search and returns the pair. Returns null when
        // fewer than two different ones occur. The return inside the inline forEach calls leaves
        // getAbbrs itself.
        fun getAbbrs(drives: List<PbpDrive>?): Pair<String, String>? {
            var commonParent = ""
            drives?.forEach { drive ->
                val children = drive.children
                children?.forEach phrase@{ event ->
                    val phrase = event.phrase
                    if (phrase.isNullOrBlank()) return@phrase
                    phrase.split(". ").forEach { phraseValue ->
                        patternAbbrExtractionInfo
                            .filter { (pattern, _) ->
                                val regex = pattern.toRegex(RegexOption.IGNORE_CASE)
                                regex.find(phraseValue) != null
                            }
                            .forEach { (pattern, indexes) ->
                                val result =
                                    Regex(pattern, RegexOption.IGNORE_CASE).find(phraseValue)
                                        ?: return@forEach
                                indexes.mapNotNull { result.groupValues.getOrNull(it) }.forEach phraseResults@{ phraseV ->
                                    if (phraseV.isBlank() ||
                                        !Regex(onlyUppercasePattern).containsMatchIn(phraseV)
                                    ) return@phraseResults
                                    if (commonParent.isBlank()) {
                                        commonParent = phraseV
                                    } else {
                                        if (phraseV == commonParent) return@phraseResults
                                        return commonParent to phraseV
                                    }
                                }
                            }
                    }
                }
            }
            return null
        }

        val parents = getAbbrs(pbpDrives)
        var commonParent = parents?.first ?: ""
        var commonChild = parents?.second ?: ""
        val homeTeam = nflTeams[TeamType.Home.type]
        val awayTeam = nflTeams[TeamType.Away.type]
        if (homeTeam == null || awayTeam == null) {
            return null
        }

        val homeTeamAlias = homeTeam.alias
        val awayTeamAlias = awayTeam.alias
        // Starts with both teams' own aliases as keys, or with no keys when either alias is blank.
        val newAbbrs: MutableMap<String, NFLTeam> =
            if (homeTeamAlias.isNullOrBlank() || awayTeamAlias.isNullOrBlank()) {
                mutableMapOf()
            } else {
                mutableMapOf(
                    homeTeamAlias to homeTeam,
                    awayTeamAlias to awayTeam,
                )
            }

        val commonParentTeamId = NcaafSrUsIdsMapping.getTeamId(commonParent)?.toString()
        val commonChildTeamId = NcaafSrUsIdsMapping.getTeamId(commonChild)?.toString()

        // An abbreviation whose looked-up id equals a team's id is mapped to that team.
        when (homeTeam.id) {
            commonParentTeamId -> newAbbrs[commonParent] = homeTeam
            commonChildTeamId -> newAbbrs[commonChild] = homeTeam
        }
        when (awayTeam.id) {
            commonParentTeamId -> newAbbrs[commonParent] = awayTeam
            commonChildTeamId -> newAbbrs[commonChild] = awayTeam
        }

        val abbrPresent = newAbbrs[commonParent] != null && newAbbrs[commonChild] != null
        val abbrNotPresent = newAbbrs[commonParent] == null && newAbbrs[commonChild] == null
        // If both are found, the map is done. If neither is found, the first abbreviation seen is
        // assumed to be the home team and the second the away team.
        when {
            abbrPresent -> return newAbbrs
            abbrNotPresent -> {
                newAbbrs[commonParent] = homeTeam
                newAbbrs[commonChild] = awayTeam
                return newAbbrs
            }
        }

        // When exactly one is mapped, the names are swapped so that commonParent is the mapped
        // one, and the other abbreviation gets the other team. Example: if only the second matches
        // the away id, the first is given the home team.
        if (newAbbrs[commonParent] == null) {
            val temp = commonParent
            commonParent = commonChild
            commonChild = temp
        }
        val actualTeam = newAbbrs[commonParent]
        newAbbrs[commonChild] = if (homeTeam == actualTeam) {
            awayTeam
        } else {
            homeTeam
        }

        return newAbbrs
    }

    /**
     * Places a delta drive's plays into the known plays by sequence number. The first new play
     * either replaces the known play with its number, starts an empty drive, or must directly
     * follow the last known play; any gap returns null, which fails the update. Example: known 10,
     * 11, 12 with new 11, 12, 13 update slots 1 and 2 if newer and append 13.
     */
    private fun mergePlays(
        pbpDrives: List<PbpDrive>,
        index: Int,
        newChildren: List<AmFootballPlayItem>?,
        oldChildren: List<AmFootballPlayItem>?,
    ): List<AmFootballPlayItem>? {
        if (newChildren.isNullOrEmpty()) {
            return oldChildren
        }
        val newestChild = newChildren.first()
        val seq = newestChild.sequenceNumber

        var foundIndex = -1
        var fromIndex = (oldChildren?.size ?: 0) - 1
        while (fromIndex >= 0) {
            val prevPlay = oldChildren?.getOrNull(fromIndex)
            if (prevPlay?.sequenceNumber == seq) {
                foundIndex = fromIndex
                break
            }
            fromIndex--
        }

        var lastIndex: Int

        if (foundIndex >= 0) {
            lastIndex = foundIndex
        } else if (oldChildren.isNullOrEmpty()) {
            // An empty drive accepts play 1 only as the first drive. Any other start must follow
            // the last play of the nearest earlier drive that has plays.
            if (seq == 1) {
                // a first play only fits the first drive
                if (index != 0) {
                    return null
                }
            } else if (!lastPlayHasSequenceNumber(pbpDrives, index - 1, seq)) {
                return null
            }
            lastIndex = 0
        } else {
            // new plays must directly follow the last known play
            val lastSeq = oldChildren.last().sequenceNumber ?: 0
            val nextSeq = lastSeq + 1
            if (seq == null) {
                return null
            }
            if (nextSeq == seq) {
                lastIndex = oldChildren.size
            } else {
                return null
            }
        }

        var currentChildren =
            if (oldChildren
                    !=
                null
            ) {
                updatePlay(oldChildren.toMutableList(), lastIndex, newestChild)
            } else {
                null
            }

        for (newChildIndex in 1..<newChildren.size) {
            val newChild = newChildren[newChildIndex]
            // The index is derived from the sequence offset to the first new play, so new plays
            // must be in ascending order, and each needs the slot before it filled. Example:
            // lastIndex 3, a first seq of 13 and a next seq of 15 give index 5, which fails when
            // slot 4 is empty.
            val newIndex = lastIndex + (newChild.sequenceNumber ?: 0) - (seq ?: 0)

            val endToCheck = newIndex - 1
            if (currentChildren?.getOrNull(endToCheck) == null) {
                return null
            }

            currentChildren = if (currentChildren != null) {
                updatePlay(currentChildren, newIndex, newChild)
            } else {
                null
            }
        }

        return currentChildren
    }

    /**
     * Finds the cached drive with the same id, searching newest first. A newer update time makes
     * the delta drive the kept object, starting from the old plays; otherwise the cached drive is
     * kept. Plays are then merged, clocks refreshed, and the slot replaced when the object
     * changed. Returns false when merging fails or when an unknown drive does not continue the
     * last play.
     */
    private fun updateDrive(
        pbpDrives: MutableList<PbpDrive>,
        newDrive: PbpDrive,
        isLastDrive: Boolean,
    ): Boolean {
        val id = newDrive.id
        val newChildren = newDrive.children
        var iterationIndex = pbpDrives.size - 1

        while (iterationIndex >= 0) {
            val oldDrive = pbpDrives[iterationIndex]
            if (oldDrive.id == id) {
                val oldChildren = oldDrive.children
                val newUts = newDrive.updated_uts ?: 0
                val oldUts = oldDrive.updated_uts ?: 0
                var currentDrive: PbpDrive = newDrive

                if (newUts > oldUts) {
                    // The newer record starts from the old plays, so it still holds the known
                    // plays when the merge changes nothing.
                    newDrive.children = oldChildren
                } else {
                    currentDrive = oldDrive
                }

                val mergedChildren = mergePlays(
                    pbpDrives = pbpDrives,
                    index = iterationIndex,
                    newChildren = newChildren,
                    oldChildren = oldChildren,
                ) ?: return false

                if (mergedChildren != oldChildren) {
                    if (currentDrive == oldDrive) {
                        oldDrive.children = mergedChildren
                        currentDrive = oldDrive
                    } else {
                        currentDrive.children = mergedChildren
                    }
                }

                // greedyEnd is set only for a drive that is last both in the cache and in the
                // delta. copyOnChange is set when the kept object is the cached one, so
                // fixDriveDuration then works on drive.copy() instead.
                val fixedDrive = fixDriveDuration(
                    drive = currentDrive,
                    greedyEnd = iterationIndex == pbpDrives.size - 1 && isLastDrive,
                    copyOnChange =
                    currentDrive ==
                        oldDrive,
                )

                if (fixedDrive != oldDrive) {
                    pbpDrives[iterationIndex] = fixedDrive
                }
                return true
            }
            iterationIndex--
        }

        // an unknown drive is appended when it continues the last known play
        newChildren?.firstOrNull()?.let { firstChild ->
            val newest = firstChild.sequenceNumber
            // Its first play must directly follow the last play of the nearest drive that has
            // plays.
            if (!lastPlayHasSequenceNumber(pbpDrives, pbpDrives.size - 1, newest)) {
                return false
            }
            val fixedDrive = fixDriveDuration(
                drive = newDrive,
                greedyEnd = isLastDrive,
                copyOnChange = true,
            )

            pbpDrives.add(fixedDrive)
            return true
        }

        // An unknown drive without plays is not added.
        return false
    }

    /**
     * Recomputes a drive's clock fields from its plays, for periods up to 4. The reverse scan
     * leaves firstPlay as the latest play with a start situation and lastPlay as the earliest one.
     * The start therefore comes from the earliest start clock, and the end from the latest play's
     * end clock, or its start clock.
     */
    private fun fixDriveDuration(
        drive: PbpDrive,
        greedyEnd: Boolean,
        copyOnChange: Boolean,
    ): PbpDrive {
        val children: List<AmFootballPlayItem> = drive.children ?: emptyList()

        var firstPlay: AmFootballPlayItem? = null
        var lastPlay: AmFootballPlayItem? = null

        for (child in children.indices.reversed()) {
            val ch = children[child]
            if (ch.startSituation != null) {
                if (firstPlay == null) {
                    firstPlay = ch
                }
                lastPlay = ch
            }
        }

        if (lastPlay == null) {
            return drive
        }

        val lastQuarter = lastPlay.period?.sequenceNumber
        val firstQuarter = firstPlay?.period?.sequenceNumber

        if (lastQuarter == null || firstQuarter == null) {
            return drive
        }

        // Drives whose latest play is past period 4 are returned unchanged.
        if (firstQuarter > 4) {
            return drive
        }

        val firstClock = lastPlay.startSituation?.clock
        val lastSituation = firstPlay?.endSituation ?: firstPlay?.startSituation
        var lastClock: String? = lastSituation?.clock

        val start = NcaafPBPHelperKt.gameClockToSeconds(firstClock)
        var end = NcaafPBPHelperKt.gameClockToSeconds(lastClock)

        // On the greedy drive, an end of 0 is replaced by the start, which gives a duration of 0.
        if (end == 0 && greedyEnd) {
            end = start
            lastClock = firstClock
        }

        // Example: start 120 in period 1 and end 780 in period 2 give 120 + 900 - 780 = 240.
        val duration: Int = if (lastQuarter < firstQuarter) {
            start + 900 - end
        } else {
            start - end
        }

        // Compares the clock texts before formatting. When both already match, the drive is
        // returned as it is and no copy is made.
        if (drive.clock_start == firstClock && drive.clock_end == lastClock) {
            return drive
        }

        val updatedDrive = if (copyOnChange) drive.copy() else drive
        updatedDrive.clock_start_seconds = start
        updatedDrive.clock_end_seconds = end
        updatedDrive.duration = duration

        // Example: 754 seconds gives minutes 12 and remainder 34 for the clock format.
        val minutes = floor(start / 60.0)
            .toInt()
        val prevMinutes = floor(end / 60.0)
            .toInt()
        val remainder = start - (minutes * 60)
        val prevRemainder = end - (prevMinutes * 60)
        updatedDrive.clock_start = Language.translation.match_clock_time_format.format(
            minutes,
            remainder,
        )
        updatedDrive.clock_end = Language.translation.match_clock_time_format
            .format(prevMinutes, prevRemainder)
        return updatedDrive
    }

    /**
     * Replaces the play at the index only when the new update time is strictly larger, with
     * missing times counting as 0; a missing slot is filled by appending. As a result, a new play
     * with no update time is never added. Returns the same list.
     */
    private fun updatePlay(
        children: MutableList<AmFootballPlayItem>,
        index: Int,
        newPlay: AmFootballPlayItem,
    ): MutableList<AmFootballPlayItem> {
        val oldPlay = children.getOrNull(index)

        if ((oldPlay?.updatedUts ?: 0) >= (newPlay.updatedUts ?: 0)) {
            return children
        }
        if (oldPlay != null) {
            children[index] = newPlay
        } else {
            children.add(newPlay)
        }

        return children
    }

    /**
     * Walks back from driveIndex past drives without plays, and the first drive with plays
     * decides. A missing last sequence number counts as 0, so play 1 may follow it. Returns false
     * when no such drive exists or sequenceNumber is null.
     */
    private fun lastPlayHasSequenceNumber(
        pbpDrives: List<PbpDrive>,
        driveIndex: Int,
        sequenceNumber: Int?,
    ): Boolean {
        var currentDriveIndex = driveIndex
        while (currentDriveIndex >= 0) {
            val dr = pbpDrives.getOrNull(currentDriveIndex)
            val children = dr?.children
            if (!children.isNullOrEmpty()) {
                val lastSeq = children.last().sequenceNumber ?: 0
                val nextSeq = lastSeq + 1
                return sequenceNumber != null && nextSeq == sequenceNumber
            }
            currentDriveIndex--
        }

        return false
    }

    /**
     * Merges the delta drives into the receiver in feed order; the receiver is changed in place
     * and returned. Only a receiver that is a MutableList takes part, with its elements treated as
     * PbpDrive. A drive that fails to merge is skipped and the rest still run, and an empty
     * receiver is returned untouched.
     */
    fun List<PbpEvent>.mergeDeltaPbp(data: MatchPbpData): List<PbpEvent> {
        if (isEmpty()) {
            return this
        }

        val pbpDrives = data.getDrives() ?: emptyList()
        val lastDriveIndex = pbpDrives.size - 1
        val newDrivesRows = pbpDrives.size

        var lastDriveUpdated = false
        for (driveIndex in 0..newDrivesRows - 1) {
            val newDrive = pbpDrives[driveIndex]
            val isLastDrive = driveIndex == lastDriveIndex

            @Suppress("UNCHECKED_CAST")
            val driveUpdated = (this as? MutableList<PbpDrive>)?.let {
                updateDrive(
                    pbpDrives = it,
                    newDrive = newDrive,
                    isLastDrive = isLastDrive,
                )
            } ?: false
            if (!lastDriveUpdated && driveUpdated) {
                lastDriveUpdated = true
            }
        }
        return this
    }
}
