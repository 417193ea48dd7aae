/*
 * Renders a two-team score box with one column per period and extra final-score columns, colouring
 * each score by live state, winner or sport. The layout is inflated once in init and its children
 * are wrapped in a PeriodScoresBinding. bindTeams fills in crests and abbreviations, and bindMatch
 * rebuilds every period and final column from a ScoreMatch. setTeamClickListeners and
 * setSeparatorsColor adjust the fixed parts. bindMatch and its helper addPeriodRow share the lists
 * highlightedViews and otherViews: bindMatch empties them first, then both methods fill them as
 * views are coloured, so they only hold entries from the latest bind.
 */
package ag.sportradar.mobile.widgets.us.ui.score.views

import app.bindings.PeriodScoresBinding

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils
import ag.sportradar.mobile.widgets.us.domain.models.PeriodData
import ag.sportradar.mobile.widgets.us.domain.models.ScoreMatch
import ag.sportradar.mobile.widgets.us.domain.models.ScoreTeamData
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.PeriodType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.OnTeamClickListener
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.strings.Language

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import crest.CrestLoader

import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Hosts the inflated score layout as its single child; all later work goes through binding, which
 * is set once in init.
 */
internal class PeriodScoresView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Built by hand from views looked up in init, so every field points into the child inflated
     * there.
     */
    internal val binding: PeriodScoresBinding
    /**
     * Filled during bindMatch and addPeriodRow with score, label and team-name views, mostly those
     * given primaryColor; MLB team names go to otherViews instead.
     */
    private val highlightedViews = arrayListOf<TextView>()
    /**
     * Views added as the counterpart to highlightedViews: losing scores, period labels and in some
     * cases team names.
     */
    private val otherViews = arrayListOf<TextView>()

    init {
        // Inflated against this view with attachToRoot false, so the XML root keeps its layout
        // params and is then added explicitly.
        val itemView = LayoutInflater.from(context).inflate(R.layout.widget_score_periods_layout, this, false)
        addView(itemView)
        // Finds a required child view or fails with the missing view's resource name
        fun findRequiredView(id: Int): View =
            ViewFinder.findChildViewById(itemView, id)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
        val gameInfoCrestTeam1 = findRequiredView(R.id.game_info_crest_team1) as ImageView
        val gameInfoCrestTeam2 = findRequiredView(R.id.game_info_crest_team2) as ImageView
        val gameInfoTeam1Name = findRequiredView(R.id.game_info_team1_name) as TextView
        val gameInfoTeam2Name = findRequiredView(R.id.game_info_team2_name) as TextView
        // The result is discarded, but the lookup still throws if the guideline is missing from
        // the layout.
        findRequiredView(R.id.guideline1) as Guideline
        val periodFinalNamesLayout = findRequiredView(R.id.period_final_names_layout) as LinearLayout
        val periodFinalScoresLayoutTeam1 = findRequiredView(R.id.period_final_scores_layout_team1) as LinearLayout
        val periodFinalScoresLayoutTeam2 = findRequiredView(R.id.period_final_scores_layout_team2) as LinearLayout
        val periodNamesLayout = findRequiredView(R.id.period_names_layout) as LinearLayout
        // Checked only for presence; the binding has no field for this container.
        findRequiredView(R.id.period_scores_layout) as ConstraintLayout
        val periodScoresLayoutTeam1 = findRequiredView(R.id.period_scores_layout_team1) as LinearLayout
        val periodScoresLayoutTeam2 = findRequiredView(R.id.period_scores_layout_team2) as LinearLayout
        val periodSeparator = findRequiredView(R.id.period_separator)
        val periodSeparatorFinal = findRequiredView(R.id.period_separator_final)
        // The inflated root itself must be a ConstraintLayout, or this cast throws.
        val root = itemView as ConstraintLayout
        // Presence check only, like the guideline and scores container above.
        findRequiredView(R.id.scrollView) as HorizontalScrollView
        binding = PeriodScoresBinding(
            root,
            gameInfoCrestTeam1,
            gameInfoCrestTeam2,
            gameInfoTeam1Name,
            gameInfoTeam2Name,
            periodFinalNamesLayout,
            periodFinalScoresLayoutTeam1,
            periodFinalScoresLayoutTeam2,
            periodNamesLayout,
            periodScoresLayoutTeam1,
            periodScoresLayoutTeam2,
            periodSeparator,
            periodSeparatorFinal
        )
    }

    /**
     * Crests are loaded per team and sport through CrestLoader, and the names show the
     * abbreviations. Team 1 falls back to an empty string when its abbreviation is missing.
     */
    fun bindTeams(team1: ScoreTeamData, team2: ScoreTeamData, sportType: SportType) {
        binding.gameInfoCrestTeam1.run {
            CrestLoader.loadTeam1Crest(this, team1.id, sportType)
        }
        binding.gameInfoTeam1Name.run {
            text = team1.abbr.orEmpty()
        }
        binding.gameInfoCrestTeam2.run {
            CrestLoader.loadTeam2Crest(this, team2.id, sportType)
        }
        binding.gameInfoTeam2Name.run {
            text = team2.abbr
        }
    }

    /**
     * Clears and rebuilds all period and final-score columns, then recolours the team names. Call
     * it again whenever the match changes; earlier rows are discarded first.
     */
    fun bindMatch(
        sportType: SportType?,
        match: ScoreMatch?,
        team1: ScoreTeamData?,
        team2: ScoreTeamData?,
        primaryColor: Int,
        secondaryColor: Int
    ) {
        binding.periodNamesLayout.removeAllViews()
        binding.periodScoresLayoutTeam1.removeAllViews()
        binding.periodScoresLayoutTeam2.removeAllViews()
        // Reset here so the lists describe only the views created by this call.
        highlightedViews.clear()
        otherViews.clear()
        // The comparison accepts nulls, so a null winner id and a null team id count as equal
        // (true). When both flags end up true, the when blocks below favour team 1.
        val team1IsWinner = match?.winner?.id == team1?.id
        val team2IsWinner = match?.winner?.id == team2?.id
        val isLive = match?.status?.statuses?.basicStatus == MatchStatus.Live
        match?.periods?.forEach {
            val period = it.periodType
            // Taken together, these nested checks skip a period only when sportType is not NFL,
            // the period is the overtime abbreviation, and overtimePeriods is not empty; overtime
            // is then drawn from overtimePeriods below. A null sportType counts as non-NFL and
            // non-NCAA.
            if (sportType != SportType.NFL && (sportType?.isNcaa() != true || period == PeriodType.Overtime.abbr)) {
                if (match.overtimePeriods.isNullOrEmpty().not() || period != PeriodType.Overtime.abbr) {
                    if (period == PeriodType.Overtime.abbr) return@forEach
                }
            }
            // Full-time entries get no period row.
            if (period != PeriodType.FullTime.abbr) {
                addPeriodRow(sportType, it.period, it, team1IsWinner, team2IsWinner, isLive, primaryColor, secondaryColor)
            }
        }
        // Overtime columns are labelled by position: the first gets an empty prefix, the second
        // "2", the third "3", each joined with the translated overtime abbreviation by
        // concatStrings.
        match?.overtimePeriods?.forEachIndexed { index, periodData ->
            val name = index.inc().let { if (it > 1) it.toString() else "" }
            addPeriodRow(
                sportType,
                ModelTextUtils.concatStrings(name, Language.translation.score_widget_overtime_abbr),
                periodData,
                team1IsWinner,
                team2IsWinner,
                isLive,
                primaryColor,
                secondaryColor
            )
        }
        when {
            sportType == SportType.MLB -> {
                binding.gameInfoTeam1Name.setTextColor(primaryColor)
                binding.gameInfoTeam2Name.setTextColor(primaryColor)
                otherViews.add(binding.gameInfoTeam1Name)
                otherViews.add(binding.gameInfoTeam2Name)
            }
            isLive -> {
                binding.gameInfoTeam1Name.setTextColor(primaryColor)
                binding.gameInfoTeam2Name.setTextColor(primaryColor)
            }
            team1IsWinner -> {
                binding.gameInfoTeam1Name.setTextColor(primaryColor)
                binding.gameInfoTeam2Name.setTextColor(secondaryColor)
                highlightedViews.add(binding.gameInfoTeam1Name)
                otherViews.add(binding.gameInfoTeam2Name)
            }
            team2IsWinner -> {
                binding.gameInfoTeam1Name.setTextColor(secondaryColor)
                binding.gameInfoTeam2Name.setTextColor(primaryColor)
                highlightedViews.add(binding.gameInfoTeam2Name)
                otherViews.add(binding.gameInfoTeam1Name)
            }
        }
        // Final columns are cleared separately from the period columns, and rebuilt only if
        // finalPeriodScores is non-null.
        binding.periodFinalNamesLayout.removeAllViews()
        binding.periodFinalScoresLayoutTeam1.removeAllViews()
        binding.periodFinalScoresLayoutTeam2.removeAllViews()
        // Each entry adds one column of three views: a label and both team scores in bold. A null
        // score shows "-" through createScoreView.
        match?.finalPeriodScores?.forEach {
            val periodName = createScoreView(it.period)
            val team1Score = createScoreView(it.team1?.toString())
            val team2Score = createScoreView(it.team2?.toString())
            team1Score.setTypeface(team1Score.typeface, Typeface.BOLD)
            team2Score.setTypeface(team2Score.typeface, Typeface.BOLD)
            when {
                sportType == SportType.MLB -> {
                    team1Score.setTextColor(primaryColor)
                    team2Score.setTextColor(primaryColor)
                    highlightedViews.add(team1Score)
                    highlightedViews.add(team2Score)
                }
                isLive -> {
                    team1Score.setTextColor(primaryColor)
                    team2Score.setTextColor(primaryColor)
                    highlightedViews.add(team1Score)
                    highlightedViews.add(team2Score)
                }
                team1IsWinner -> {
                    team1Score.setTextColor(primaryColor)
                    team2Score.setTextColor(secondaryColor)
                    highlightedViews.add(team1Score)
                    otherViews.add(team2Score)
                }
                team2IsWinner -> {
                    team1Score.setTextColor(secondaryColor)
                    team2Score.setTextColor(primaryColor)
                    highlightedViews.add(team2Score)
                    otherViews.add(team1Score)
                }
            }
            // Final-column labels always use secondaryColor, whatever branch ran above.
            periodName.setTextColor(secondaryColor)
            otherViews.add(periodName)
            binding.periodFinalNamesLayout.addView(periodName)
            binding.periodFinalScoresLayoutTeam1.addView(team1Score)
            binding.periodFinalScoresLayoutTeam2.addView(team2Score)
        }
    }

    /**
     * Adds one column: a label in periodNamesLayout and each team's score in its own row layout.
     * The three layouts must receive views in the same order to stay aligned.
     */
    private fun addPeriodRow(
        sportType: SportType?,
        period: String?,
        data: PeriodData,
        team1IsWinner: Boolean,
        team2IsWinner: Boolean,
        isLive: Boolean,
        primaryColor: Int,
        secondaryColor: Int
    ) {
        val team1Score = data.team1Score
        var team2Score: String? = data.team2Score
        val team1 = createScoreView(team1Score)
        // When only team 1 has a score, team 2 shows "-" if live and "X" otherwise. When both are
        // null, both show "-".
        if (team1Score != null && team2Score == null) {
            team2Score = if (isLive) "-" else "X"
        }
        val team2 = createScoreView(team2Score)
        val p = createScoreView(period)
        // For MLB, the label and both scores use primaryColor and all go to highlightedViews,
        // whatever the live or winner state.
        if (sportType == SportType.MLB) {
            team1.setTextColor(primaryColor)
            team2.setTextColor(primaryColor)
            p.setTextColor(primaryColor)
            highlightedViews.add(p)
            highlightedViews.add(team1)
            highlightedViews.add(team2)
        } else {
            // Not live and no winner matches no branch, so both scores keep the item layout's
            // default colour.
            when {
                isLive -> {
                    team1.setTextColor(primaryColor)
                    team2.setTextColor(primaryColor)
                    highlightedViews.add(team1)
                    highlightedViews.add(team2)
                }
                team1IsWinner -> {
                    team1.setTextColor(primaryColor)
                    team2.setTextColor(secondaryColor)
                    highlightedViews.add(team1)
                    otherViews.add(team2)
                }
                team2IsWinner -> {
                    team2.setTextColor(primaryColor)
                    team1.setTextColor(secondaryColor)
                    highlightedViews.add(team2)
                    otherViews.add(team1)
                }
            }
            p.setTextColor(secondaryColor)
            otherViews.add(p)
        }
        binding.periodNamesLayout.addView(p)
        binding.periodScoresLayoutTeam1.addView(team1)
        binding.periodScoresLayoutTeam2.addView(team2)
    }

    /**
     * Inflated with no parent, so layout_* attributes on the item root are dropped and the parent
     * LinearLayout applies its default params on addView. Null text becomes "-".
     */
    private fun createScoreView(text: String?): TextView {
        val view: TextView = LayoutInflater.from(context).inflate(R.layout.widget_score_period_score_item, null) as TextView
        view.text = text ?: "-"
        return view
    }

    /**
     * The crest and name of each team both report that team's TeamData. A null listener makes
     * clicks do nothing, and a later call replaces all four listeners.
     */
    fun setTeamClickListeners(
        team1Data: TeamData,
        team2Data: TeamData,
        listener: OnTeamClickListener?
    ) {
        binding.gameInfoCrestTeam1.apply {
            setOnClickListener { onFirstTeamClicked(listener, team1Data, it) }
        }
        binding.gameInfoTeam1Name.apply {
            setOnClickListener { onFirstTeamNameClicked(listener, team1Data, it) }
        }
        binding.gameInfoCrestTeam2.apply {
            setOnClickListener { onSecondTeamCrestClicked(listener, team2Data, it) }
        }
        binding.gameInfoTeam2Name.apply {
            setOnClickListener { onSecondTeamNameClicked(listener, team2Data, it) }
        }
    }

    /**
     * Each helper only forwards the given team to listener.onTeamClicked, or does nothing when the
     * listener is null.
     */
    private companion object {
        fun onFirstTeamClicked(
            listener: OnTeamClickListener?,
            team1Data: TeamData,
            it: View
        ) {
            listener?.onTeamClicked(team1Data)
        }

        fun onFirstTeamNameClicked(
            listener: OnTeamClickListener?,
            team1Data: TeamData,
            it: View
        ) {
            listener?.onTeamClicked(team1Data)
        }

        fun onSecondTeamNameClicked(
            listener: OnTeamClickListener?,
            team2Data: TeamData,
            it: View
        ) {
            listener?.onTeamClicked(team2Data)
        }

        fun onSecondTeamCrestClicked(
            listener: OnTeamClickListener?,
            team2Data: TeamData,
            it: View
        ) {
            listener?.onTeamClicked(team2Data)
        }
    }

    /**
     * One colour is applied to both the period separator and the separator before the final
     * columns.
     */
    fun setSeparatorsColor(@ColorInt borderColor: Int) {
        binding.periodSeparatorFinal.setBackgroundColor(borderColor)
        binding.periodSeparator.setBackgroundColor(borderColor)
    }
}
