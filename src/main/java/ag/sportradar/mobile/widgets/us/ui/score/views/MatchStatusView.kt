/*
 * Shows the central status area of a score widget: both team scores, a status label, a result
 * badge, football possession arrows and baseball inning, count and bases. The constructor inflates
 * the layout and gathers its required children into a MatchStatusBinding. Callers then use
 * setLiveData, setScoreData or setNoScoreStatus to decide what is visible. setLiveData first hides
 * every managed view and then re-shows only what the sport and data need. Score colouring depends
 * on live state and on the winner, and it happens only once both colours have been set.
 * primaryColor and secondaryColor are aliases that read and write the same storage as
 * highlightColor and defaultColor.
 */
package ag.sportradar.mobile.widgets.us.ui.score.views

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.bindings.MatchStatusBinding
import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.MLBPbPLiveMatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.ScoreMatch
import ag.sportradar.mobile.widgets.us.domain.models.ScoreMatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.NFLPossessionSideType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.ui.score.views.mlb.MLBBallsStrikesOutView
import ag.sportradar.mobile.widgets.us.ui.score.views.mlb.MLBBasesView
import app.icons.InningHalfIcons

/**
 * A view for displaying the match status.
 */
class MatchStatusView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Assigned once in init and used by every setter to reach the child views.
     */
    val binding: MatchStatusBinding

    /**
     * Pixel padding applied to the result badge in the football branch of setLiveData.
     */
    private val verticalPadding = resources.getDimensionPixelSize(R.dimen.margin_2)
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.margin_5)

    /**
     * Both must be non-null for updateScoreColors to change anything.
     */
    var highlightColor: Int? = null
    var defaultColor: Int? = null

    /** The score widget's primary text colour: the live or winning score. */
    var primaryColor: Int?
        get() = highlightColor
        set(value) {
            // Writes through to highlightColor, so either property name changes the same colour.
            highlightColor = value
        }

    /** The score widget's secondary text colour: the other score. */
    var secondaryColor: Int?
        get() = defaultColor
        set(value) {
            defaultColor = value
        }

    /** Recolours the two scores for [match] with the current colours. */
    fun updateScore(match: ScoreMatch?, homeTeamId: Long?, awayTeamId: Long?) {
        // Changes only the colours, not the texts or visibility; with a null match, neither the
        // live check nor the winner checks match, so both scores get defaultColor.
        updateScoreColors(match, homeTeamId, awayTeamId)
    }

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the child
        // is added once.
        val view = LayoutInflater.from(context).inflate(R.layout.view_widget_score_match_status, this, false)
        addView(view)

        // Looks up a required child view and fails when the layout does not contain it
        fun <T : View> requireChildView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val matchClock = requireChildView<TextView>(R.id.match_clock)
        val matchStatus = requireChildView<TextView>(R.id.match_status)
        val root = view as ConstraintLayout
        val possessionIconLeft = requireChildView<ImageView>(R.id.match_status_possession_icon_left)
        val possessionIconRight = requireChildView<ImageView>(R.id.match_status_possession_icon_right)
        val matchStatusResult = requireChildView<TextView>(R.id.match_status_result)
        val ballsStrikesOuts = requireChildView<MLBBallsStrikesOutView>(R.id.mlb_balls_strikes_outs)
        val bases = requireChildView<MLBBasesView>(R.id.mlb_bases)
        val inning = requireChildView<TextView>(R.id.mlb_inning)
        val mlbLiveMatchStatus = requireChildView<ConstraintLayout>(R.id.mlb_live_match_status)
        val scoreTeam1 = requireChildView<TextView>(R.id.score_team1)
        val scoreTeam2 = requireChildView<TextView>(R.id.score_team2)
        // The barriers are only checked for presence and are not kept in the binding.
        requireChildView<Barrier>(R.id.statusEndBarrier)
        requireChildView<Barrier>(R.id.statusStartBarrier)

        binding = MatchStatusBinding(
            root,
            matchClock,
            matchStatus,
            possessionIconLeft,
            possessionIconRight,
            matchStatusResult,
            ballsStrikesOuts,
            bases,
            inning,
            mlbLiveMatchStatus,
            scoreTeam1,
            scoreTeam2
        )
    }

    /**
     * Sets the live data for the match.
     *
     * @param sportType The type of sport.
     * @param match The match data.
     * @param homeTeamId The ID of the home team.
     * @param awayTeamId The ID of the away team.
     */
    fun setLiveData(
        sportType: SportType,
        match: ScoreMatch,
        homeTeamId: Long,
        awayTeamId: Long
    ) {
        // Clears what an earlier call showed, including both scores; this method never makes the
        // scores visible again.
        hideAllViews()

        val mlbLiveMatchStatus = match.mlbLiveMatchStatus

        // The MLB display needs live status data; an MLB match without it falls through to the
        // generic branch.
        if (sportType == SportType.MLB && mlbLiveMatchStatus != null) {
            setInningStatus(mlbLiveMatchStatus)
            setMLBLiveMatchStatus(mlbLiveMatchStatus)
        } else {
            if (sportType == SportType.NCAAF || sportType == SportType.NFL) {
                // INVISIBLE keeps the arrow's space, so the layout does not shift when possession
                // changes; with no match clock, both arrows are invisible.
                binding.matchStatusPossessionIconLeft.visibility =
                    if (match.matchClock?.possessionSide != NFLPossessionSideType.Left) View.INVISIBLE else View.VISIBLE
                binding.matchStatusPossessionIconRight.visibility =
                    if (match.matchClock?.possessionSide != NFLPossessionSideType.Right) View.INVISIBLE else View.VISIBLE

                // The badge is shown only when the score-status list is present and non-empty.
                binding.matchStatusResult.visibility =
                    if (match.matchClock?.scoreStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.matchStatusResult.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                // If buildScoreStatusText returns null for a list with fewer than four entries,
                // the badge text is empty.
                binding.matchStatusResult.text = match.matchClock?.scoreStatus?.let { buildScoreStatusText(it) } ?: ""

                // In the red zone, the badge shows white text on the rounded background; otherwise
                // it shows black text on the bordered background.
                if (match.matchClock?.isRedZone == true) {
                    binding.matchStatusResult.setTextColor(
                        ContextCompat.getColor(
                            binding.matchStatusResult.context,
                            R.color.white
                        )
                    )
                    binding.matchStatusResult.setBackgroundResource(R.drawable.score_widget_score_status_rounded_bg)
                } else {
                    binding.matchStatusResult.setBackgroundResource(R.drawable.score_widget_win_loss_border)
                    binding.matchStatusResult.setTextColor(
                        ContextCompat.getColor(
                            binding.matchStatusResult.context,
                            R.color.black
                        )
                    )
                }
            }

            // The MLB branch never calls setStatus, so the status label stays hidden for live MLB
            // matches.
            setStatus(match.status)
        }

        // Runs for every sport, after the branch has set visibility.
        updateScoreColors(match, homeTeamId, awayTeamId)
    }

    fun setScoreData(
        sportType: SportType,
        match: ScoreMatch,
        homeTeamId: Long,
        awayTeamId: Long
    ) {
        // A special ended status suppresses the soccer period line below.
        val isSpecialStatus: Boolean = match.status?.statuses?.isSpecialEndedStatus ?: false
        // The return inside this inline lambda exits setScoreData, so a missing team score leaves
        // both scores and their colours as they were.
        match.result?.let {  result ->
            if (result.team1 == null || result.team2 == null) return
            binding.scoreTeam1.visibility = View.VISIBLE
            binding.scoreTeam2.visibility = View.VISIBLE

            binding.scoreTeam1.text = result.team1.toString()
            binding.scoreTeam2.text = result.team2.toString()

            //show score period for Soccer if special status is not available
            if (sportType == SportType.Soccer && !isSpecialStatus) {
                // This `result` is the status's period result, which shadows the match result
                // above.
                match.status?.result?.let {  result ->
                    val period = result.period ?: ""
                    val hasScore = result.team1 != null && result.team2 != null

                    val homeScore = result.team1 ?: "-"
                    val awayScore = result.team2 ?: "-"

                    // For example, period "HT" with scores 1 and 0 gives "HT 1-0", and a missing
                    // period gives " 1-0".
                    val scoreByPeriodText = if (hasScore) "$period $homeScore-$awayScore" else ""

                    binding.matchStatusResult.text = scoreByPeriodText
                    binding.matchStatusResult.visibility = View.VISIBLE.takeIf { hasScore }
                        ?: View.GONE
                }
            }
            updateScoreColors(match, homeTeamId, awayTeamId)
        }
    }

    /**
     * INVISIBLE keeps the space for the scores while the status is shown.
     */
    fun setNoScoreStatus(status: ScoreMatchStatus?) {
        binding.scoreTeam1.visibility = View.INVISIBLE
        binding.scoreTeam2.visibility = View.INVISIBLE
        setStatus(status)
    }

    /**
     * showShort chooses the short translation; otherwise the long one is used, and a missing
     * translation leaves the label empty.
     */
    fun setStatus(status: ScoreMatchStatus?) {
        binding.matchStatus.visibility = View.VISIBLE
        binding.matchStatus.text = if (status?.showShort == true) {
            status?.statusTransl?.getShort() ?: ""
        } else {
            status?.statusTransl?.getLong() ?: ""
        }
    }

    /**
     * Inning text, badge styling and compound drawables are left untouched; only visibility is
     * reset.
     */
    fun hideAllViews() {
        binding.scoreTeam1.visibility = View.GONE
        binding.scoreTeam2.visibility = View.GONE
        binding.matchStatus.visibility = View.GONE
        binding.matchStatusResult.visibility = View.GONE
        binding.matchClock.visibility = View.GONE
        binding.mlbLiveMatchStatus.visibility = View.GONE
        binding.matchStatusPossessionIconLeft.visibility = View.GONE
        binding.matchStatusPossessionIconRight.visibility = View.GONE
    }

    private fun setInningStatus(mlbLiveMatchStatus: MLBPbPLiveMatchStatus) {
        with(binding.mlbInning) {
            // A break status replaces the inning text and removes the half-inning icon.
            if (mlbLiveMatchStatus.breakStatus != null) {
                text = mlbLiveMatchStatus.breakStatus?.getShort()
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                text = mlbLiveMatchStatus.inning ?: ""

                // The drawable is changed only when InningHalfIcons.icons has an entry for this
                // half.
                InningHalfIcons.icons[mlbLiveMatchStatus.half]?.let  {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            it
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }

    private fun setMLBLiveMatchStatus(liveMatchStatus: MLBPbPLiveMatchStatus) {
        // Shows the MLB container and then forwards the count and base data to its child views.
        binding.mlbLiveMatchStatus.visibility = View.VISIBLE
        binding.mlbBallsStrikesOuts.updateIndicators(
            balls = liveMatchStatus.balls,
            strikes = liveMatchStatus.strikes,
            outs = liveMatchStatus.outs
        )
        binding.mlbBases.setData(liveMatchStatus.bases)
    }

    private fun updateScoreColors(
        match: ScoreMatch?,
        homeTeamId: Long?,
        awayTeamId: Long?
    ) {
        // Leaves the current colours unchanged until both colours have been set.
        val defaultColor = defaultColor ?: return
        val highlightColor = highlightColor ?: return

        val matchStatuses = match?.status?.statuses
        val basicStatus = matchStatuses?.basicStatus
        // A null team ID never counts as the winner.
        val isHomeTeamWinner = homeTeamId != null && match?.winner?.id == homeTeamId
        val isAwayTeamWinner = awayTeamId != null && match?.winner?.id == awayTeamId

        // The live check comes first, so a live match highlights both scores even when a winner is
        // already known; otherwise the winner's score is highlighted, with scoreTeam1 treated as
        // the home score.
        when {
            basicStatus == MatchStatus.Live -> {
                binding.scoreTeam2.setTextColor(highlightColor)
                binding.scoreTeam1.setTextColor(highlightColor)
            }
            isHomeTeamWinner -> {
                binding.scoreTeam2.setTextColor(defaultColor)
                binding.scoreTeam1.setTextColor(highlightColor)
            }
            isAwayTeamWinner -> {
                binding.scoreTeam2.setTextColor(highlightColor)
                binding.scoreTeam1.setTextColor(defaultColor)
            }
            else -> {
                // Default case - both teams have the same color
                binding.scoreTeam1.setTextColor(defaultColor)
                binding.scoreTeam2.setTextColor(defaultColor)
            }
        }
    }

    companion object {
        /**
         * Joins the first four entries as "e0 & e1 e2 e3" and bolds e0, e1 and e3; a list with
         * fewer than four entries gives null.
         */
        private fun buildScoreStatusText(scoreStatus: List<String>): SpannableStringBuilder? {
            if (scoreStatus.size < 4) {
                return null
            }

            val text = "${scoreStatus[0]} & ${scoreStatus[1]} ${scoreStatus[2]} ${scoreStatus[3]}"
            var spannableStringBuilder: SpannableStringBuilder? = null

            if (text.isNotBlank()) {
                spannableStringBuilder = SpannableStringBuilder(text)
                // Points at the first character of the second entry; for "A & B C D", indexOf
                // returns 2, so the span starts at 4, on "B".
                val spanStart = text.indexOf("& ") + 2

                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, scoreStatus[0].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanStart + scoreStatus[1].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The fourth entry ends the text, so its span covers the last e3.length
                // characters.
                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), text.length - scoreStatus[3].length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return spannableStringBuilder
        }
    }
}
