/*
 * Turns one football play into an ordered list of PlayEvent segments, each with a yardage and a
 * start and end field situation. processHighlightsAndDetails walks the play's detail records and
 * tracks which team is on offense as turnovers, kicks and returns change hands. eventsOfPlay then
 * fills in the highlight entries that carry no data, using the play's per-stat yardage map, and
 * adds zero-yard status events such as touchdowns. getPlayStatEvents builds that stat map from raw
 * play statistics. situationDeltaYards and advanceSituation convert between yardlines and gains,
 * treating a yardline as 0 to 50 on the side named by its alias.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLPbp.NFLPlay
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams.NFLTeam
import ag.sportradar.mobile.widgets.us.domain.models.football.Location
import ag.sportradar.mobile.widgets.us.domain.models.football.Play
import ag.sportradar.mobile.widgets.us.domain.models.football.Play.PlayEvent
import ag.sportradar.mobile.widgets.us.domain.models.football.Situation

object PlayEvents {
    /**
     * Builds the stat event name, so only a loss on a rush or pass gets its own name: rush with -3
     * yards gives "rush_minus_yards", while rush with +3, or a punt with -3, keeps the plain name.
     */
    private fun createStatEventName(name: String, yards: Int): String =
        when {
            yards >= 0 -> name
            name == "rush" || name == "pass" -> name + "_minus_yards"
            else -> name
        }

    fun situationDeltaYards(
        start: Situation?,
        end: Situation?,
    ): Int {
        // A missing location counts as yardline 0, and two missing aliases compare equal. On one
        // side of the field the raw difference is end minus start (DAL 20 to DAL 35 gives 15).
        // Across midfield it is the distance from each spot to the 50 (DAL 40 to NYG 30 gives 10 +
        // 20 = 30).
        var sum =
            if (start?.location?.alias == end?.location?.alias) {
                (end?.location?.yardline ?: 0) - (start?.location?.yardline ?: 0)
            } else {
                (50 - (start?.location?.yardline ?: 0)) + (50 - (end?.location?.yardline ?: 0))
            }

        // The sign depends only on the start: starting on the offense's own side keeps the sum,
        // and starting on the opponent's side flips it. For example, NYG 40 to NYG 30 with DAL in
        // possession gives -10, which becomes a 10-yard gain.
        if (start?.location?.alias == start?.possession?.alias) {
            return sum
        }

        sum = -sum
        return sum
    }

    private fun advanceSituation(
        situation: Situation?,
        yards: Int?,
        teamAliasAfter: String?,
    ): Situation {
        val possession = situation?.possession
        val location = situation?.location
        // Moving forward raises the yardline on the offense's own side and lowers it on the
        // opponent's side. A negative yards value moves the ball backward the same way.
        var newYardline =
            if (location?.alias == possession?.alias) {
                (situation?.location?.yardline ?: 0) + (yards ?: 0)
            } else {
                (situation?.location?.yardline ?: 0) - (yards ?: 0)
            }
        var newAlias: String? = teamAliasAfter
        // Example: DAL has the ball at DAL 40 and gains 15, giving 55, which becomes 45. The alias
        // stays teamAliasAfter because the start was on DAL's side.
        if (newYardline > 50) {
            // the ball crossed midfield: yardline is counted from the other side
            newYardline = 100 - newYardline
            // teamAliasAfter is used only when the starting spot is on the offense's own side.
            // Starting on the other side, the alias becomes the offense's alias.
            newAlias = if (location?.alias != possession?.alias) possession?.alias else newAlias
        } else {
            // When no folding is needed, the alias teamAliasAfter is ignored and the ball stays on
            // the starting side.
            newAlias = location?.alias
        }

        return Situation(possession = possession, location = Location(yardline = newYardline, alias = newAlias))
    }

    /**
     * Status events carry zero yards and share one Situation object as both start and end, so they
     * mark a moment rather than a movement.
     */
    private fun makeStatusEvent(
        name: String?,
        situation: Situation?,
    ) = PlayEvent(
            name = name,
            yards = 0,
            startSituation = situation,
            endSituation = situation,
        )

    private fun makeSituation(
        possession: NFLTeam?,
        location: Location?,
    ): Situation =
        Situation(
            location = location,
            possession = possession?.let { it },
        )

    /**
     * When yards is null, the gain is derived from the two situations through situationDeltaYards.
     */
    private fun makeEvent(
        name: String,
        yards: Int?,
        startSituation: Situation?,
        endSituation: Situation?,
    ) = PlayEvent(
            name = name,
            yards = yards ?: situationDeltaYards(startSituation, endSituation),
            startSituation = startSituation,
            endSituation = endSituation,
        )

    /**
     * Both situations get the same offense as possession, so the derived yardage is measured from
     * that team's point of view.
     */
    private fun makeEventFromDetail(
        name: String,
        detail: PlayEvent,
        offense: NFLTeam,
    ): PlayEvent {
        val startSituation = makeSituation(offense, detail.startLocation)
        val endSituation = makeSituation(offense, detail.endLocation)

        return makeEvent(name, detail.yards, startSituation, endSituation)
    }

    private fun processHighlightsAndDetails(
        details: List<PlayEvent>?,
        highlights: List<String>?,
        offense: NFLTeam,
        defense: NFLTeam,
    ): List<PlayEvent> {
        // Without details, each highlight becomes a bare named event with no yards or situations.
        // eventsOfPlay later fills these in from the stat map.
        if (details == null || details.isEmpty()) {
            return if (highlights == null) {
                emptyList()
            } else {
                highlights.map { PlayEvent(name = it) }
            }
        }

        val result = mutableListOf<PlayEvent>()
        // Offense and defense are swapped in place as possession changes. The original offense and
        // defense parameters are still used by the penalty branch.
        var currentOffense = offense.copy()
        var currentDefense = defense.copy()
        // Holds the team that received the last kickoff or punt, so a later return can hand it the
        // offense.
        var lastSpecialTeamsTeam: NFLTeam? = null

        for (detail in details) {
            // Details with no location are skipped. A detail with a single location uses it for
            // both ends, and this writes back into the caller's detail objects.
            if (detail.startLocation == null && detail.endLocation == null) {
                continue
            }
            if (detail.startLocation == null || detail.endLocation == null) {
                val location = detail.startLocation ?: detail.endLocation
                detail.startLocation = location
                detail.endLocation = location
            }
            when (detail.category) {
                null -> continue
                "pass_completion" -> {
                    result.add(makeEventFromDetail("pass", detail, currentOffense))
                }
                "aborted_snap" -> {
                    result.add(makeEventFromDetail("pass", detail, currentOffense))
                }
                "pass_incompletion" -> {
                    result.add(makeEventFromDetail("incomplete", detail, currentOffense))
                }
                "sack" -> {
                    result.add(PlayEvent(name = "sack"))
                }
                "forced_fumble", "fumble", "muffed_kick" -> {
                    if (detail.category == "muffed_kick") {
                        // Uses the also idiom to swap the two teams, because on a muffed kick the
                        // kicking side recovers as the offense.
                        currentDefense = currentOffense.also { currentOffense = currentDefense }
                    }
                    // A fumble that covers no ground adds no event and only moves the end of the
                    // previous one. setEndLocation then recomputes that event's yards. With no
                    // previous event, or one without an end situation, nothing happens.
                    if (detail.startLocation?.yardline == detail.endLocation?.yardline &&
                        detail.startLocation?.alias == detail.endLocation?.alias
                    ) {
                        // no ground covered: only move the end of the previous event
                        val last = result.lastOrNull()
                        if (last?.endSituation != null) {
                            setEndLocation(last, detail.endLocation)
                        }
                    } else {
                        result.add(makeEventFromDetail("rush", detail, currentOffense))
                    }
                }
                "kick_off_return" -> {
                    // A return belongs to the receiving team recorded at the kick. Possession
                    // switches only if that team is not already on offense.
                    if (lastSpecialTeamsTeam != null && currentOffense != lastSpecialTeamsTeam) {
                        currentDefense = currentOffense
                        currentOffense = lastSpecialTeamsTeam
                    }
                    result.add(makeEventFromDetail("return", detail, currentOffense))
                }
                "safety" -> {
                    result.add(makeEventFromDetail("safety", detail, currentOffense))
                }
                "pass_interception" -> {
                    // The interception runs from the passer's spot, owned by the offense, to the
                    // end spot, owned by the defense. The swap that follows makes the intercepting
                    // team the offense for any later details.
                    result.add(makeEvent("pass", detail.yards, makeSituation(currentOffense, detail.startLocation), makeSituation(currentDefense, detail.endLocation)))
                    currentOffense = currentDefense.also { currentDefense = currentOffense }
                }
                "onside_kick_off", "kick_off" -> {
                    result.add(makeEventFromDetail("kickoff", detail, currentOffense))
                    lastSpecialTeamsTeam = currentDefense
                }
                "field_goal" -> {
                    val name = if (detail.result == "missed") "missed_field_goal" else "field_goal"
                    result.add(PlayEvent(name = name))
                }
                "touchdown" -> {
                    result.add(makeEventFromDetail("touchdown", detail, currentOffense))
                }
                "penalty" -> {
                    // A declined penalty ends processing of this play, so details after it are not
                    // read.
                    if (detail.penalty?.result == "Declined") {
                        break
                    }
                    // The end location is copied so the shift below does not change the detail.
                    // The unshifted detail.endLocation is still used as the event's end.
                    val endLocation = detail.endLocation?.copy()
                    val penaltyTeamAlias = detail.penalty?.team?.alias
                    if (endLocation != null) {
                        val penaltyYards = detail.penalty?.yards ?: 0
                        // Penalty yards are added when the ball sits on the penalized team's side
                        // and subtracted otherwise. For example, DAL 30 with a 10-yard DAL penalty
                        // gives DAL 40, and a 10-yard NYG penalty gives DAL 20.
                        if (endLocation.alias == penaltyTeamAlias) {
                            endLocation.yardline = (endLocation.yardline ?: 0) + penaltyYards
                        } else {
                            endLocation.yardline = (endLocation.yardline ?: 0) - penaltyYards
                        }
                        // A result past 50 is folded back, and the alias flips between the play's
                        // original offense and defense. For example, DAL 45 plus 10 gives 55,
                        // which becomes the other team's 45.
                        if ((endLocation.yardline ?: 0) > 50) {
                            endLocation.yardline = 100 - (endLocation.yardline ?: 0)
                            endLocation.alias = if (endLocation.alias == offense.alias) defense.alias else offense.alias
                        }
                    }
                    // The event runs from the shifted spot to the recorded end, with the penalty
                    // yards or, if those are absent, the derived difference.
                    val event =
                        makeEvent(
                            "penalty",
                            detail.penalty?.yards,
                            makeSituation(currentOffense, endLocation),
                            makeSituation(currentOffense, detail.endLocation),
                        )
                    event.trusted = true
                    // A no-play penalty wipes every event recorded so far, leaving the penalty as
                    // the first entry.
                    if (detail.penalty?.no_play == true) {
                        result.clear()
                    }

                    result.add(event)
                }
                "rush" -> {
                    result.add(makeEventFromDetail("rush", detail, currentOffense))
                }
                "conversion_2pt" -> {
                    result.add(PlayEvent(name = "conversion_2pt"))
                }
                "punt" -> {
                    // The receiving team is recorded before the punt event, for use by a later
                    // punt_return.
                    lastSpecialTeamsTeam = currentDefense
                    result.add(makeEventFromDetail("punt", detail, currentOffense))
                }
                "fumble_out_of_bounds" -> {
                    // Like a fumble, a fumble out of bounds adds a rush only when the ball moved.
                    // Unlike a fumble, it never changes the previous event.
                    if (detail.startLocation?.yardline != detail.endLocation?.yardline ||
                        detail.startLocation?.alias != detail.endLocation?.alias
                    ) {
                        result.add(makeEventFromDetail("rush", detail, currentOffense))
                    }
                }
                "pass_interception_return" -> {
                    // Only a positive return gets an event. A zero, negative or missing yardage
                    // adds nothing.
                    if ((detail.yards ?: 0) > 0) {
                        result.add(makeEventFromDetail("return", detail, currentOffense))
                    }
                }
                "lateral" -> {
                    result.add(makeEventFromDetail("pass", detail, currentOffense))
                }
                "punt_return" -> {
                    if (lastSpecialTeamsTeam != null && currentOffense != lastSpecialTeamsTeam) {
                        currentDefense = currentOffense
                        currentOffense = lastSpecialTeamsTeam
                    }
                    result.add(makeEventFromDetail("return", detail, currentOffense))
                }
                "opponent_fumble_recovery", "own_fumble_recovery" -> {
                    val recoveryAlias = detail.recovery?.team?.alias
                    // Possession flips only when the recovering team is known and is not already
                    // on offense. An own recovery, or one with no team, keeps the current offense.
                    if (recoveryAlias != null && recoveryAlias != currentOffense.alias) {
                        currentOffense = currentDefense.also { currentDefense = currentOffense }
                    }
                    if (detail.startLocation?.yardline == detail.endLocation?.yardline &&
                        detail.startLocation?.alias == detail.endLocation?.alias
                    ) {
                        val last = result.lastOrNull()
                        if (last?.endSituation != null) {
                            setEndLocation(last, detail.endLocation)
                        }
                    } else {
                        result.add(makeEventFromDetail("rush", detail, currentOffense))
                    }
                }
                "pass_reception" -> {
                    // Applies only when an earlier event exists in result. Only the end location is
                    // replaced; yards are not recomputed.
                    val pass = result.lastOrNull()
                    if (pass?.name == "pass") {
                        pass.endSituation?.location = detail.endLocation
                    }
                }
                else -> {
                }
            }
        }
        return result
    }

    /**
     * Changes the event only when the new spot differs in yardline or alias. Yards are then
     * recomputed from the event's own start and its new end.
     */
    private fun setEndLocation(
        event: PlayEvent,
        location: Location?,
    ) {
        val _location = event.endSituation?.location
        if (_location?.yardline != location?.yardline || _location?.alias != location?.alias) {
            event.endSituation?.location = location
            event.yards = situationDeltaYards(event.startSituation, event.endSituation)
        }
    }

    /**
     * A play qualifies only if it has a play_type and both situations carry a location yardline
     * and alias and a possession alias. eventsOfPlay returns nothing for any other play.
     */
    fun isAPlay(play: Play?): Boolean {
        if (play?.play_type == null) {
            return false
        }
        val startSituation = play.startSituation ?: return false
        val endSituation = play.endSituation ?: return false
        val startLocation = startSituation.location ?: return false
        val endLocation = endSituation.location ?: return false
        val startPossession = startSituation.possession ?: return false
        val endPossession = endSituation.possession ?: return false
        return startLocation.yardline != null && startLocation.alias != null &&
            endLocation.yardline != null && endLocation.alias != null &&
            startPossession.alias != null && endPossession.alias != null
    }

    fun eventsOfPlay(
        play: Play,
        team1: NFLTeam,
        team2: NFLTeam,
        periodType: Int,
    ): List<PlayEvent> {
        var team = team1
        var opponent = team2
        val events = mutableListOf<PlayEvent>()

        if (!isAPlay(play)) {
            return events
        }

        // Picks the offense by matching the starting possession alias against the two teams. If
        // neither alias matches, team2 is taken as the offense.
        val offenseAlias = play.startSituation?.possession?.alias
        var offense =
            if (team.alias == offenseAlias) {
                team
            } else {
                opponent
            }
        // These two lines leave the non-offense team in both team and opponent, so from here on
        // opponent is the defense.
        team = if (team.alias == offenseAlias) opponent else team
        opponent = team
        val defenseAlias = opponent.alias
        // Stat events are looked up by highlight name. getPlayStatEvents builds a map keyed the
        // same way, by stat name or play_type.
        val stats = play.events ?: mapOf()
        val highlights = processHighlightsAndDetails(play.details, play.highlights, offense, opponent)

        var currentSituation = play.startSituation
        var wasThereYardsEvent = false
        // Starts true, so the first midfield crossing is labelled with the defense's alias. Each
        // fumble, interception or return flips it.
        var otherSide = true
        var lastSituationYardline: Situation? = null

        // Events from details pass through unchanged and move the running situation to their end.
        // Data-less highlights are rebuilt from the stat map and chained from the running
        // situation.
        highlights.forEach { eventDetail ->
            if (eventDetail.hasNoData()) {
                val stat = stats[eventDetail.name]

                // A highlight with no matching stat adds no yardage event, but the name-based
                // handling below still runs.
                if (stat != null) {
                    val end =
                        advanceSituation(
                            currentSituation,
                            stat.yards,
                            if (otherSide) defenseAlias else offenseAlias,
                        )
                    val event =
                        PlayEvent(
                            name = eventDetail.name,
                            yards = stat.yards,
                            startSituation = currentSituation,
                            endSituation = end,
                        )

                    // An untrusted penalty ends where the play ended. On a kickoff, its start is
                    // worked backward from that end by the penalty yards, with the sign flipped
                    // when the kicking team no longer has the ball at the end.
                    if (event.name == "penalty" && !event.trusted) {
                        event.endSituation = play.endSituation
                        if (play.play_type == "kickoff") {
                            val yards = if (offenseAlias == play.endSituation?.possession?.alias) (event.yards ?: 0) else (0 - (event.yards ?: 0))
                            event.startSituation = advanceSituation(play.endSituation, yards, if (otherSide) defenseAlias else offenseAlias)
                        }
                    }
                    events.add(event)
                    // Remembers the situation this event started from, so a later return can
                    // update its possession.
                    lastSituationYardline = currentSituation
                    currentSituation = end
                    // Once set, this flag stays true for the rest of the play, so any earlier
                    // yardage event suppresses rush_with_no_gain.
                    wasThereYardsEvent = true
                }

                when (eventDetail.name) {
                    "fumble",
                    "interception",
                    -> {
                        // A turnover keeps the spot but hands the ball to the other team. Later
                        // stat events then advance from that team's side.
                        otherSide = !otherSide
                        currentSituation =
                            Situation(
                                location = currentSituation?.location,
                                possession = if (otherSide) offense else opponent,
                            )
                    }
                    "return" -> {
                        otherSide = !otherSide
                        // A return changes possession on the stored start situation and the
                        // current situation in place. Any event that shares these objects sees the
                        // change.
                        lastSituationYardline?.let { it.possession = currentSituation?.possession }
                        currentSituation?.possession = if (otherSide) offense else opponent
                    }
                    "missed_extra_point" -> {
                        events.add(makeStatusEvent(eventDetail.name, currentSituation))
                    }
                    "extra_point" -> {
                        // Extra points, two-point conversions and touchdowns become status events
                        // only when the play is flagged as scoring. Missed and failed attempts are
                        // always added.
                        if (play.scoring_play == true) {
                            events.add(makeStatusEvent(eventDetail.name, currentSituation))
                        }
                    }
                    "conversion_2pt" -> {
                        if (play.scoring_play == true) {
                            events.add(makeStatusEvent(eventDetail.name, currentSituation))
                        }
                    }
                    "failed_conversion_2pt" -> {
                        events.add(makeStatusEvent(eventDetail.name, currentSituation))
                    }
                    "touchdown" -> {
                        if (play.scoring_play == true) {
                            // Period type 5 prefixes the touchdown name, giving
                            // "overtime_touchdown".
                            events.add(makeStatusEvent(if (periodType == 5) "overtime_${eventDetail.name}" else eventDetail.name, currentSituation))
                        }
                    }
                    "missed_field_goal" -> {
                        events.add(makeStatusEvent(eventDetail.name, currentSituation))
                    }
                    "safety" -> {
                        events.add(makeStatusEvent(eventDetail.name, currentSituation))
                    }
                    "rush" -> {
                        // A rush highlight with no earlier stat-driven yardage is shown as a
                        // zero-gain rush at the current spot.
                        if (!wasThereYardsEvent) {
                            events.add(makeStatusEvent("rush_with_no_gain", currentSituation))
                        }
                    }
                    "incomplete" -> {
                        events.add(makeStatusEvent(eventDetail.name, currentSituation))
                    }
                    else -> {} // ignore
                }
            } else {
                currentSituation = eventDetail.endSituation
                events.add(eventDetail)
            }
        }

        return events
    }

    /**
     * Keeps one event per statistic name with nonzero yards. A zero or missing yardage is skipped.
     */
    fun getPlayStatEvents(play: NFLPlay): Map<String, PlayEvent> {
        val events = mutableMapOf<String, PlayEvent>()
        var statDone = false

        play.statistics?.forEach { (name, s) ->
            val yards = s.yards

            if (yards != null && yards != 0) {
                // Return yardage is negated. For example, a 25-yard return is stored as -25 under
                // "return", and since the name is not rush or pass it keeps its plain name.
                val yds = if (name == "return") 0 - yards else yards
                events[name] = PlayEvent(name = createStatEventName(name, yds), yards = yds, category = "statistics")
                statDone = true
            }
        }

        // Only when no statistic had yardage does the play fall back to its overall start-to-end
        // difference, keyed by play_type. A zero difference, or a missing play_type, adds nothing.
        if (!statDone) {
            val delta = situationDeltaYards(Situation.from(play.start_situation), Situation.from(play.end_situation))

            if (delta != 0 && play.play_type != null) {
                events[play.play_type!!] = PlayEvent(name = play.play_type!!, yards = delta, category = "play")
            }
        }
        return events
    }
}
