/*
 * Turns the detail events of a football play into drawing parameters (EventProps) on a 0..100 yard
 * axis measured from the left team's goal line. The public computeEventsParams hands each event to
 * computeEventParams. That method looks up the event's definition by name in eventsList and maps
 * its start and end spots onto the axis with flatYards. It then dispatches on the definition's
 * PropsGetterType to one builder. Afterwards every result gets the play-level line to gain and
 * line of scrimmage. Goal posts sit 6 yards beyond each end of the axis, so kick lines reach past
 * the end zone.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football

import ag.sportradar.mobile.widgets.us.domain.models.football.BallPlay
import ag.sportradar.mobile.widgets.us.domain.models.football.EventColorType
import ag.sportradar.mobile.widgets.us.domain.models.football.EventProps
import ag.sportradar.mobile.widgets.us.domain.models.football.FailedPlay
import ag.sportradar.mobile.widgets.us.domain.models.football.LineStyle
import ag.sportradar.mobile.widgets.us.domain.models.football.Location
import ag.sportradar.mobile.widgets.us.domain.models.football.PitchEvent
import ag.sportradar.mobile.widgets.us.domain.models.football.PitchEventType
import ag.sportradar.mobile.widgets.us.domain.models.football.PitchSide
import ag.sportradar.mobile.widgets.us.domain.models.football.Play
import ag.sportradar.mobile.widgets.us.domain.models.football.PropsGetterType
import ag.sportradar.mobile.widgets.us.domain.models.football.ScoreProps
import ag.sportradar.mobile.widgets.us.domain.models.football.ScoringPlay
import ag.sportradar.mobile.widgets.us.strings.Language

internal object EventDefs {

    /**
     * Goal posts sit outside the 0..100 axis: the left one at -6 and the right one at 106.
     */
    private const val GoalOffset = 6
    private const val LeftGoalPos = -GoalOffset
    private const val RightGoalPos = 100 + GoalOffset

    /**
     * Keyed by the play event's name, each entry picks a builder through its props value and sets
     * line style and colours. A name missing here ends in the else branch with a default
     * EventProps. The score texts are read from Language.translation once, when EventDefs is first
     * initialised.
     */
    private val eventsList: Map<String, PitchEvent> = mapOf(
        //------- Ball In Air Events ---------------
        "pass" to BallPlay(PropsGetterType.BallInAir,
            LineStyle.Solid, lineColor = EventColorType.ActiveLineColor),

        "pass_minus_yards" to BallPlay(PropsGetterType.BallInAir,
            LineStyle.Solid, lineColor = EventColorType.ActiveRedColor),

        //------- Punt Events ---------------
        "kickoff" to BallPlay(PropsGetterType.BallInAir,
        LineStyle.Dashed,
            lineColor = EventColorType.ActiveLineColor),

        "punt" to BallPlay(PropsGetterType.BallInAir,
            LineStyle.Dashed, lineColor = EventColorType.ActiveLineColor),

        //------- Field Goal Events ---------------
        "field_goal" to BallPlay(PropsGetterType.FieldGoal,
        LineStyle.Dashed,
            lineColor = EventColorType.ActiveLineColor),

        "missed_field_goal" to BallPlay(PropsGetterType.MissedFieldGoal,
        LineStyle.Dashed,
            lineColor = EventColorType.ActiveLineColor,
            scoreColor = EventColorType.ActiveRedColor),

        //------- Ball On Land Events ---------------
        "rush" to BallPlay(PropsGetterType.BallOnLand,
            LineStyle.Solid,
            lineColor = EventColorType.ActiveLineColor),

        "rush_minus_yards" to BallPlay(PropsGetterType.BallOnLand,
            LineStyle.Solid,
            lineColor = EventColorType.ActiveRedColor),

        "return" to BallPlay(PropsGetterType.BallOnLand,
            LineStyle.Solid,
            lineColor = EventColorType.ActiveLineColor),

        "penalty" to BallPlay(PropsGetterType.BallOnLand,
            LineStyle.Dotted,
            lineColor = EventColorType.PenaltyColor),

        "sack" to BallPlay(PropsGetterType.BallOnLand,
            LineStyle.Solid,
            lineColor = EventColorType.ActiveRedColor),

        //------- Failed Play Events ---------------
        "incomplete" to FailedPlay(PropsGetterType.FailedPlay,
            LineStyle.Solid,
            color = EventColorType.ActiveRedColor),

        "rush_with_no_gain" to FailedPlay(PropsGetterType.FailedPlay,
            LineStyle.Solid,
            color = EventColorType.ActiveRedColor),

        //------- Scoring Plays ---------------
        "safety" to ScoringPlay(PropsGetterType.Safety,
            color = EventColorType.ActiveLineColor,
            score = Language.translation.nfl_safety_score_2_short),

        "extra_point" to ScoringPlay(PropsGetterType.ScoringPlay,
            color = EventColorType.ActiveLineColor,
            score = Language.translation.nfl_extra_points_short,
            firstStack = true),

        "conversion_2pt" to ScoringPlay(PropsGetterType.ScoringPlay,
            color = EventColorType.ActiveLineColor,
            score = Language.translation.nfl_2_point_conversion_score_2_short,
            firstStack = true),

        "missed_extra_point" to ScoringPlay(PropsGetterType.ScoringPlay,
            color = EventColorType.ActiveRedColor,
            score = Language.translation.nfl_extra_points_short,
            firstStack = true),

        "failed_conversion_2pt" to ScoringPlay(PropsGetterType.ScoringPlay,
            color = EventColorType.ActiveRedColor,
            score = Language.translation.nfl_2_point_conversion_score_2_short,
            firstStack = true),

        "touchdown" to ScoringPlay(PropsGetterType.ScoringPlay,
            color = EventColorType.ActiveLineColor, score = Language.translation.nfl_touchdown_short),

        "overtime_touchdown" to ScoringPlay(PropsGetterType.ScoringPlay,
            color = EventColorType.ActiveLineColor, score = Language.translation.nfl_touchdown_short)
    )

    private fun ballInAirProps(event: BallPlay, start: Int, end: Int) =
        ballPlayProps(event, start, end, PitchEventType.BallInAir)

    private fun ballOnLandProps(event: BallPlay, start: Int, end: Int) =
        ballPlayProps(event, start, end, PitchEventType.BallOnLand)

    /**
     * Puts the smaller yard in left and records the direction separately. For start 70 and end 45
     * this gives left 45, right 70 and fromLeftToRight false. When start equals end, both bounds
     * are the same and fromLeftToRight is false.
     */
    private fun ballPlayProps(event: BallPlay,
                              start: Int,
                              end: Int,
                              type: PitchEventType): EventProps =
        EventProps(lineStyle = event.lineStyle,
            color = event.lineColor,
            fromLeftToRight = (start < end),
            left = if (start < end) start else end,
            right = if (start < end) end else start,
            type = type
        )

    /**
     * With an unknown name, with() runs on null, this?.props is null and the else branch applies.
     * Each cast depends on eventsList pairing every PropsGetterType with the matching class.
     */
    private fun computeEventParams(leftTeamAlias: String, playEvent: Play.PlayEvent) =
        with(eventsList[playEvent.name]) {
            // Start and end are computed for every kind of event, even scoring plays that ignore
            // them; a missing location gives 0.
            val start = flatYards(playEvent.startSituation?.location, leftTeamAlias)
            val end = flatYards(playEvent.endSituation?.location, leftTeamAlias)
            when (this?.props) {
                PropsGetterType.BallInAir ->
                    ballInAirProps(this as BallPlay, start, end)
                PropsGetterType.BallOnLand ->
                    ballOnLandProps(this as BallPlay, start, end)
                PropsGetterType.FailedPlay ->
                    failedPlayProps(this as FailedPlay, start)
                PropsGetterType.FieldGoal ->
                    fieldGoalProps(this as BallPlay, playEvent, start, leftTeamAlias)
                PropsGetterType.MissedFieldGoal ->
                    missedFieldGoalProps(this as BallPlay, playEvent, start, leftTeamAlias)
                PropsGetterType.Safety ->
                    safetyProps(this as ScoringPlay, playEvent, leftTeamAlias)
                PropsGetterType.ScoringPlay ->
                    scoringPlayProps(this as ScoringPlay, playEvent, leftTeamAlias)
                else -> EventProps()
            }
        }
    /**
     * Only the start spot is kept, so a failed play is drawn as a marker with no line.
     */
    private fun failedPlayProps(event: FailedPlay, start: Int?) =
        EventProps(
            color = event.color,
            type = PitchEventType.Failed,
            left = start)

    /**
     * A spot on the 0..100 yard axis, counted from the left team's goal line: a yard line in the
     * left team's half stays as it is, one in the other team's half is counted from the far goal
     * (the other team's 20 is 80). A spot without a yard line gives 0.
     */
    private fun flatYards(location: Location?, leftTeamAlias: String): Int {
        // Any alias other than the left team's, including null, is treated as the right team's
        // half.
        val yardline = location?.yardline ?: return 0
        return if (location.alias == leftTeamAlias) yardline else 100 - yardline
    }

    /**
     * A null possession counts as the right team having the ball.
     */
    private fun isLeftPossession(event: Play.PlayEvent, leftTeamAlias: String): Boolean =
        event.startSituation?.possession?.alias == leftTeamAlias

    /**
     * The team in possession kicks toward the goal it attacks. For example, a left-team kick from
     * 75 makes a line from 75 to 106.
     */
    private fun goalYards(event: Play.PlayEvent, leftTeamAlias: String) =
        if (isLeftPossession(event, leftTeamAlias)) RightGoalPos else LeftGoalPos

    /**
     * Draws a line from the kick spot to the attacked goal post and puts the field goal label on
     * that goal's side.
     */
    private fun fieldGoalProps(event: BallPlay, playEvent: Play.PlayEvent,
                               start: Int, leftTeamAlias: String) =
        ballInAirProps(event, start, goalYards(playEvent, leftTeamAlias))
            .also {
                it.scoreProps = ScoreProps(scoreColor = it.color, score = Language.translation.nfl_field_goals_short)
                it.side = if (isLeftPossession(playEvent, leftTeamAlias)) PitchSide.Right else PitchSide.Left
            }

    /**
     * Same as fieldGoalProps, except the label is recoloured with scoreColor when one is set. For
     * missed_field_goal the label turns red while the line keeps ActiveLineColor.
     */
    private fun missedFieldGoalProps(event: BallPlay, playEvent: Play.PlayEvent,
                                     start: Int, leftTeamAlias: String) =
        ballInAirProps(event, start, goalYards(playEvent, leftTeamAlias))
            .also {
                it.scoreProps = ScoreProps(scoreColor = it.color, score = Language.translation.nfl_field_goals_short)
                it.side = if (isLeftPossession(playEvent, leftTeamAlias)) PitchSide.Right else PitchSide.Left
                // Runs after scoreProps is replaced two lines up, so it changes the new
                // ScoreProps.
                event.scoreColor?.let { color -> it.scoreProps?.scoreColor = color }
            }

    /**
     * Has no yard positions, only a side: Right when the left team held the ball at the start of
     * the event, otherwise Left.
     */
    private fun scoringPlayProps(event: ScoringPlay, playEvent: Play.PlayEvent, leftTeamAlias: String) =
        EventProps(
            color = event.color,
            side =  if (isLeftPossession( playEvent, leftTeamAlias)) PitchSide.Right else PitchSide.Left,
            scoreProps = ScoreProps(scoreColor = event.color, score = event.score),
            type = PitchEventType.Scoring,
            firstStack = event.firstStack
        )

    /**
     * Starts from the scoring-play result, then replaces the label with a safety marker that has
     * no score text and flips the side. With a left-team possession, Right becomes Left.
     */
    private fun safetyProps(event: ScoringPlay, playEvent: Play.PlayEvent, leftTeamAlias: String) =
        scoringPlayProps(event, playEvent, leftTeamAlias)
            .also {
                it.scoreProps = ScoreProps(scoreColor = event.color, isSafety = true)
                it.side = if (it.side == PitchSide.Left) PitchSide.Right else PitchSide.Left
            }

    /**
     * Null detailEvents gives null, and an empty list gives an empty list. The line to gain and
     * scrimmage values come from the play's start situation, not the event's. Every event of a
     * play therefore gets the same two values, recomputed once per event.
     */
    fun computeEventsParams(leftTeamAlias: String, play: Play): List<EventProps>? =
        play.detailEvents?.map {
            computeEventParams(leftTeamAlias, it).also { props ->
                props.tenYardsLinePos = getTenYardline(play, leftTeamAlias)
                props.scrimmageLinePos = getLineOfScrimmage(play, leftTeamAlias)
            }
        }

    /**
     * Adds yards to first down for the left team, which moves right, and subtracts it for the
     * right team. A right team on its own 25 sits at 75, so yfd 10 gives 65. A null yfd makes this
     * equal the line of scrimmage. A missing possession or location gives null.
     */
    private fun getTenYardline(play: Play?, leftTeamAlias: String): Int? =
        play?.startSituation?.let {
            val possession = it.possession
            val location = it.location
            if (possession != null && location != null) {
                val start = flatYards(location, leftTeamAlias)
                val yfd = it.yfd ?: 0
                when (possession.alias) {
                    leftTeamAlias -> start + yfd
                    else -> start - yfd
                }
            } else null
        }

    /**
     * Unlike flatYards, a missing location gives null here rather than 0, so no scrimmage line is
     * set.
     */
    private fun getLineOfScrimmage(play: Play?, leftTeamAlias: String): Int? =
        play?.startSituation?.let {
            val location = it.location
            if (location!= null) flatYards(location, leftTeamAlias) else null
        }
}
