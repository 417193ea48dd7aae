/*
 * Renders one playoff series as a two-team bracket cell inside a FrameLayout, in a vertical or
 * horizontal layout chosen at construction. The constructor inflates a layout through the
 * overridable getLayoutRes, keeps the resulting binding in an untyped field and resolves the
 * ConstraintLayout that carries the click listener and the border. setData fills seeds, names,
 * series wins and crests, then picks the winner by comparing the series winner uid with each team
 * uid. It then styles the two five-view team groups and passes the results to the results view.
 * setAttributes replaces the default resource colours and restyles whatever setData has already
 * filled, so the two can be called in either order.
 */
package app.playoffs

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketFinalBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketFinalVerticalBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketPlayInFinalVerticalBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketPlayinFinalBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketPlayinFinalSingleBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketVerticalBinding
import ag.sportradar.mobile.widgets.us.domain.models.BlockData
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.ui.score.widgets.ScoreActionClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import ag.sportradar.mobile.widgets.us.utils.loadCrest
import ag.sportradar.mobile.widgets.us.utils.setCrestBackground

/**
 * Open so subclasses can supply another layout through getLayoutRes and reuse the styling through
 * the protected helpers. vertical is read while the layout is inflated, so changing it later does
 * not re-inflate; it still affects which team name setData shows.
 */
@Suppress("TooManyFunctions")
open class PlayoffsBracketView2(
    context: Context,
    var vertical: Boolean,
) : FrameLayout(context) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Holds whichever ViewBinding getLayoutRes returned, and every later method branches on its
     * runtime type. setData and applyResultsColors skip the play-in binding types, because no
     * branch or safe cast there matches them.
     */
    lateinit var binding: Any
    /**
     * Root container of the bracket cell; when its background is a GradientDrawable, setAttributes
     * tints it with the border colour.
     */
    lateinit var bracketLayout: ConstraintLayout
    /**
     * Last block passed to setData, stored before any view is filled; null until the first call.
     */
    var bracketData: BlockData? = null
        private set
    /**
     * Five views per team in a fixed order: name, score, background, position, crest. The style
     * methods index them 0 to 4, so any replacement list needs the same order and at least five
     * entries.
     */
    var topTeamViews: List<View> = emptyList()
    var bottomTeamViews: List<View> = emptyList()
    /**
     * Point at topTeamViews or bottomTeamViews once setData finds a series winner, and are empty
     * otherwise; setAttributes restyles only lists that are not empty.
     */
    var winnerViews: List<View> = emptyList()
    var loserViews: List<View> = emptyList()
    /**
     * Colour defaults come from resources when the view is built, and setAttributes may overwrite
     * each one later. They are declared above the init block, so they are already set when it
     * runs.
     */
    private var winningTeamTextColor: Int = ContextCompat.getColor(context, R.color.black)
    private var winningTeamPositionTextColor =
        ContextCompat.getColor(context, R.color.playoffs_position_color)
    private var winningTeamBackgroundColor =
        ContextCompat.getColor(context, R.color.playoffs_winning_team_bg)
    private var winningTeamScoreBackgroundColor =
        ContextCompat.getColor(context, R.color.playoffs_winning_team_score_bg)
    private var winningTeamScoreTextColor =
        ContextCompat.getColor(context, R.color.playoffs_winning_team_score_text_color)
    private var losingTeamTextColor: Int = ContextCompat.getColor(context, R.color.black)
    private var losingTeamPositionTextColor =
        ContextCompat.getColor(context, R.color.playoffs_position_color)
    private var losingTeamBackgroundColor =
        ContextCompat.getColor(context, R.color.playoffs_losing_team_bg)
    private var losingTeamScoreBackgroundColor =
        ContextCompat.getColor(context, R.color.playoffs_losing_team_score_bg)
    private var losingTeamScoreTextColor =
        ContextCompat.getColor(context, R.color.playoffs_losing_team_score_text_color)
    private var bracketBorderColor: Int =
        ContextCompat.getColor(context, R.color.playoffs_bracket_border)
    private var winningTeamResultColor =
        ContextCompat.getColor(context, R.color.playoffs_bracket_winning_team_result)
    private var losingTeamResultColor =
        ContextCompat.getColor(context, R.color.playoffs_bracket_losing_team_result)
    /**
     * Exposed as plain public JVM fields, unlike the private colours around them; setAttributes
     * can still overwrite them.
     */
    @JvmField var seriesTitleBackgroundColor: Int =
        ContextCompat.getColor(context, R.color.playoffs_series_title_bg)
    @JvmField var seriesTitleColor: Int =
        ContextCompat.getColor(context, R.color.playoffs_series_title_text_color)
    @JvmField var seriesPopupBackgroundColor: Int =
        ContextCompat.getColor(context, R.color.playoffs_series_popup_bg)
    @JvmField var seriesDataTextColor: Int =
        ContextCompat.getColor(context, R.color.playoffs_series_data_text_color)
    private var winningTeamCrestBackgroundColor =
        ContextCompat.getColor(context, R.color.playoffs_winning_team_crest_bg)
    private var losingTeamCrestBackgroundColor =
        ContextCompat.getColor(context, R.color.playoffs_losing_team_crest_bg)
    /**
     * Fixed at construction, since it is a val and setAttributes has no key for it.
     */
    private val finalTeamCrestBackgroundColor =
        ContextCompat.getColor(context, R.color.playoffs_final_team_crest_bg)

    /**
     * Pixel padding passed, together with a crest background colour, to both winner and loser
     * crest styling.
     */
    private val crestPadding = resources.getDimensionPixelSize(R.dimen.widget_bracket_crest_padding)

    init {
        // getLayoutRes runs here, during base-class construction, so a subclass override executes
        // before that subclass's own properties are initialized and must not depend on them.
        binding = getLayoutRes()

        // Maps each binding type to the ConstraintLayout used for clicks and the border. The final
        // layouts wrap a nested bracket binding, so their layoutBracket root is used. Any type not
        // listed falls to the else branch, whose hard cast throws ClassCastException.
        bracketLayout = when (binding) {
            is LayoutBracketBinding -> (binding as LayoutBracketBinding).root
            is LayoutBracketFinalBinding -> (binding as LayoutBracketFinalBinding).layoutBracket.root
            is LayoutBracketFinalVerticalBinding -> {
                (binding as LayoutBracketFinalVerticalBinding).layoutBracket.root
            }
            is LayoutBracketPlayInFinalVerticalBinding -> {
                (binding as LayoutBracketPlayInFinalVerticalBinding).root
            }
            is LayoutBracketPlayinFinalBinding -> {
                (binding as LayoutBracketPlayinFinalBinding).root
            }
            is LayoutBracketPlayinFinalSingleBinding -> {
                (binding as LayoutBracketPlayinFinalSingleBinding).root
            }
            else -> {
                (binding as LayoutBracketVerticalBinding).root
            }
        }

        bracketLayout.setOnClickListener(
            ScoreActionClickListener(
                this,
                5,
            ),
        )
    }

    /**
     * Inflates with attachToRoot false and then adds the view explicitly, so bind receives the
     * inflated root rather than this FrameLayout. Only the vertical and plain bracket layouts are
     * produced here; the final and play-in bindings recognized in init require an override.
     */
    open fun getLayoutRes(): ViewBinding {
        return if (vertical) {
            val layout = LayoutInflater.from(context)
                .inflate(R.layout.layout_bracket_vertical, this, false)
            addView(layout)
            LayoutBracketVerticalBinding.bind(layout)
        } else {
            val layout = LayoutInflater.from(context)
                .inflate(R.layout.layout_bracket, this, false)
            addView(layout)
            LayoutBracketBinding.bind(layout)
        }
    }

    @SuppressLint("ResourceType") // Ignoring id lint error
    open fun setAttributes(resources: Map<Int, Int>) {
        // Keys are styleable attribute ids and values are resolved colours. Ids not matched below
        // are ignored, and each match only overwrites a field; the visible effect is applied after
        // the loop.
        resources.forEach {
            when (it.key) {
                R.styleable.PlayoffsWidget_sr_winningTeamTextColor ->
                    winningTeamTextColor = it.value
                R.styleable.PlayoffsWidget_sr_winningTeamBackgroundColor ->
                    winningTeamBackgroundColor = it.value

                R.styleable.PlayoffsWidget_sr_winningTeamScoreBackgroundColor ->
                    winningTeamScoreBackgroundColor = it.value

                R.styleable.PlayoffsWidget_sr_winningTeamScoreTextColor ->
                    winningTeamScoreTextColor = it.value

                R.styleable.PlayoffsWidget_sr_losingTeamTextColor ->
                    losingTeamTextColor = it.value

                R.styleable.PlayoffsWidget_sr_losingTeamBackgroundColor ->
                    losingTeamBackgroundColor = it.value

                R.styleable.PlayoffsWidget_sr_losingTeamScoreBackgroundColor ->
                    losingTeamScoreBackgroundColor = it.value

                R.styleable.PlayoffsWidget_sr_losingTeamScoreTextColor ->
                    losingTeamScoreTextColor = it.value

                R.styleable.PlayoffsWidget_sr_bracketBorderColor ->
                    bracketBorderColor = it.value

                R.styleable.PlayoffsWidget_sr_winningTeamResultColor ->
                    winningTeamResultColor = it.value

                R.styleable.PlayoffsWidget_sr_losingTeamResultColor ->
                    losingTeamResultColor = it.value

                R.styleable.PlayoffsWidget_sr_winningTeamPositionTextColor ->
                    winningTeamPositionTextColor = it.value

                R.styleable.PlayoffsWidget_sr_losingTeamPositionTextColor ->
                    losingTeamPositionTextColor = it.value

                R.styleable.PlayoffsWidget_sr_seriesTitleBackgroundColor ->
                    seriesTitleBackgroundColor = it.value

                R.styleable.PlayoffsWidget_sr_seriesTitleColor ->
                    seriesTitleColor = it.value

                R.styleable.PlayoffsWidget_sr_seriesPopupBackgroundColor ->
                    seriesPopupBackgroundColor = it.value

                R.styleable.PlayoffsWidget_sr_seriesDataTextColor ->
                    seriesDataTextColor = it.value

                R.styleable.PlayoffsWidget_sr_winningTeamCrestBackgroundColor ->
                    winningTeamCrestBackgroundColor = it.value

                R.styleable.PlayoffsWidget_sr_losingTeamCrestBackgroundColor ->
                    losingTeamCrestBackgroundColor = it.value
            }
        }

        // Tints the existing background with SRC_ATOP, which keeps the drawable's shape and gives
        // it the border colour; a background that is not a GradientDrawable is left unchanged.
        val drawableBracketBorder = bracketLayout.background as? GradientDrawable
        drawableBracketBorder?.setColorFilter(bracketBorderColor, PorterDuff.Mode.SRC_ATOP)

        // If team views and winner values are pre-populated, update styling
        if (winnerViews.isNotEmpty()) styleWinnerViews()
        if (loserViews.isNotEmpty()) styleLoserViews()
        // Runs even before any setData call, pushing the current result and border colours to the
        // results view.
        applyResultsColors()
    }

    /**
     * The team view lists are rebuilt from the binding on every call, so the winner and loser
     * lists always refer to this binding's views. For the play-in bindings neither branch matches,
     * so the lists keep their earlier contents and no text is set.
     */
    open fun setData(block: BlockData) {

        when (binding) {
            is LayoutBracketVerticalBinding -> {
                (binding as LayoutBracketVerticalBinding).apply {
                    topTeamViews = listOf(
                        teamTopName,
                        teamTopScore,
                        teamTopBg,
                        teamTopPosition,
                        teamTopCrest,
                    )
                    bottomTeamViews = listOf(
                        teamBottomName,
                        teamBottomScore,
                        teamBottomBg,
                        teamBottomPosition,
                        teamBottomCrest,
                    )
                }
            }

            is LayoutBracketBinding,
            is LayoutBracketFinalBinding,
            is LayoutBracketFinalVerticalBinding,
            -> (
                (binding as? LayoutBracketFinalVerticalBinding)?.layoutBracket
                    ?: (binding as? LayoutBracketFinalBinding)?.layoutBracket
                    ?: (binding as LayoutBracketBinding)
                ).apply {
                topTeamViews = listOf(
                    teamTopName,
                    teamTopScore,
                    teamTopBg,
                    teamTopPosition,
                    teamTopCrest,
                )
                bottomTeamViews = listOf(
                    teamBottomName,
                    teamBottomScore,
                    teamBottomBg,
                    teamBottomPosition,
                    teamBottomCrest,
                )
            }
        }

        // Stored before any view is touched, so it reflects this block even if a later step
        // throws.
        bracketData = block
        val team1 = block.team1
        val team2 = block.team2

        // A team with a null teamName is treated as not yet decided: its seed is hidden and its
        // score is left empty.
        val seed1 = team1?.position
        val seed2 = team2?.position
        val teamName1 = team1?.teamName
        val teamName2 = team2?.teamName

        when (binding) {
            is LayoutBracketVerticalBinding -> {
                (binding as LayoutBracketVerticalBinding).apply {
                    teamTopPosition.text = seed1?.toString() ?: ""
                    // Visibility follows the team name, not the seed, so a named team with a null
                    // position shows an empty but visible seed.
                    teamTopPosition.visibility = if (teamName1 != null) VISIBLE else GONE
                    teamTopName.text = team1?.abbr ?: ""

                    // Example: team1TeamWins of 3 gives "3"; null wins with a named team gives
                    // "0"; a missing team name gives an empty string.
                    teamTopScore.text = when {
                        block.series?.team1TeamWins != null -> block.series?.team1TeamWins?.toString()
                        teamName1 != null -> "0"
                        else -> ""
                    }

                    teamBottomPosition.text = seed2?.toString() ?: ""
                    teamBottomPosition.visibility = if (teamName2 != null) VISIBLE else GONE
                    teamBottomName.text = team2?.abbr ?: ""
                    teamBottomScore.text = when {
                        block.series?.team2TeamWins != null -> {
                            block.series?.team2TeamWins?.toString()
                        }

                        teamName2 != null -> "0"
                        else -> ""
                    }

                    // Crests load only when a uid is present; otherwise the image view keeps
                    // whatever it showed before.
                    team1?.uid?.let {
                        teamTopCrest.loadCrest(it.toLong(), SportType.NBA)
                    }
                    team2?.uid?.let {
                        teamBottomCrest.loadCrest(it.toLong(), SportType.NBA)
                    }
                }
            }

            is LayoutBracketBinding,
            is LayoutBracketFinalBinding,
            is LayoutBracketFinalVerticalBinding,
            -> (
                (binding as? LayoutBracketFinalVerticalBinding)?.layoutBracket
                    ?: (binding as? LayoutBracketFinalBinding)?.layoutBracket
                    ?: (binding as LayoutBracketBinding)
                ).apply {
                teamTopPosition.text = seed1?.toString() ?: ""
                teamTopPosition.visibility = if (teamName1 != null) VISIBLE else GONE
                // Abbreviations are used only for a vertical view that is not a
                // PlayoffsBracketFinalWidget. Otherwise the market is shown, falling back to the
                // name and then to an empty string. vertical can be true in this branch when a
                // subclass supplies the final vertical binding.
                val topTeamName = if (vertical && this@PlayoffsBracketView2 !is
                    PlayoffsBracketFinalWidget
                ) {
                    team1?.abbr ?: ""
                } else {
                    teamName1?.market ?: teamName1?.name ?: ""
                }

                teamTopName.text = topTeamName
                teamTopScore.text = when {
                    block.series?.team1TeamWins != null -> block.series?.team1TeamWins?.toString()
                    teamName1 != null -> "0"
                    else -> ""
                }

                teamBottomPosition.text = seed2?.toString() ?: ""
                teamBottomPosition.visibility = if (teamName2 != null) VISIBLE else GONE
                val bottomTeamName = if (vertical && this@PlayoffsBracketView2 !is
                    PlayoffsBracketFinalWidget
                ) {
                    team2?.abbr ?: ""
                } else {
                    teamName2?.market ?: teamName2?.name ?: ""
                }
                teamBottomName.text = bottomTeamName
                teamBottomScore.text = when {
                    block.series?.team2TeamWins != null -> {
                        block.series?.team2TeamWins?.toString()
                    }

                    teamName2 != null -> "0"
                    else -> ""
                }

                team1?.uid?.let {
                    teamTopCrest.loadCrest(it.toLong(), SportType.NBA)
                }
                team2?.uid?.let {
                    teamBottomCrest.loadCrest(it.toLong(), SportType.NBA)
                }
            }
        }
        // A winner counts only when series.winner is non-null and its uid equals that team's uid.
        // team1 is checked first, so if both teams share that uid, the top team is taken as the
        // winner.
        val team1Win = block.series?.winner != null &&
            block.series?.winner?.uid == block.team1?.uid
        val team2Win = block.series?.winner != null &&
            block.series?.winner?.uid == block.team2?.uid

        // Becomes true only when a winner is found, and is then passed to setResults.
        var displayResults = false
        if (team1Win) {
            winnerViews = topTeamViews
            loserViews = bottomTeamViews
            displayResults = true
        } else if (team2Win) {
            winnerViews = bottomTeamViews
            loserViews = topTeamViews
            displayResults = true
        } else {
            // With no winner both lists are cleared, so later setAttributes calls skip winner and
            // loser styling; views styled by an earlier call are not reset here.
            winnerViews = emptyList()
            loserViews = emptyList()
        }

        // For the play-in bindings the team lists stay empty unless topTeamViews and
        // bottomTeamViews were filled elsewhere, so styling is skipped.
        if (winnerViews.isNotEmpty()) styleWinnerViews()
        if (loserViews.isNotEmpty()) styleLoserViews()

        // Runs only when block.results is non-null. The results view is found on the same binding
        // hierarchy as the team views; for binding types outside the four bracket types the safe
        // casts give null and nothing is set.
        block.results?.let { results ->
            when (binding) {
                is LayoutBracketVerticalBinding -> {
                    (binding as LayoutBracketVerticalBinding).results
                }

                else -> {
                    (
                        (binding as? LayoutBracketFinalVerticalBinding)?.layoutBracket
                            ?: (binding as? LayoutBracketFinalBinding)?.layoutBracket
                            ?: (binding as? LayoutBracketBinding)
                        )?.results
                }
            }?.setResults(results, displayResults)
        }

        // Runs last, so the results view gets the current colours after setResults.
        applyResultsColors()
    }

    /** Styles the current winner views (bold name and score, winning colours) for subclasses that pick the winner themselves. */
    protected fun applyWinnerStyle() = styleWinnerViews()

    /** Styles the current loser views with the losing colours. */
    protected fun applyLoserStyle() = styleLoserViews()

    /** Applies the result colours and border colour to the results view, as setData does last. */
    protected fun applyBaseStyle() = applyResultsColors()

    /**
     * Finds the results view in the same order of binding types as setData and does nothing for
     * any other type. The three colours are sent keyed by the same styleable ids that this class's
     * setAttributes reads.
     */
    private fun applyResultsColors() {
        (
            (binding as? LayoutBracketVerticalBinding)?.results
                ?: (binding as? LayoutBracketFinalVerticalBinding)?.layoutBracket?.results
                ?: (binding as? LayoutBracketFinalBinding)?.layoutBracket?.results
                ?: (binding as? LayoutBracketBinding)?.results
            )?.apply {
            val resourceMap = mapOf(
                R.styleable.PlayoffsWidget_sr_winningTeamResultColor to winningTeamResultColor,
                R.styleable.PlayoffsWidget_sr_losingTeamResultColor to losingTeamResultColor,
                R.styleable.PlayoffsWidget_sr_bracketBorderColor to bracketBorderColor,
            )
            setAttributes(resourceMap)
        }
    }

    /**
     * Safe casts skip entries of an unexpected type, but the list must hold at least five entries
     * or indexing throws IndexOutOfBoundsException.
     */
    private fun styleWinnerViews() {
        val winnerTeamName = winnerViews[0] as? TextView
        winnerTeamName?.apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(winningTeamTextColor)
        }
        val winnerTeamScore = winnerViews[1] as? TextView
        winnerTeamScore?.apply {
            setTextColor(winningTeamScoreTextColor)
            typeface = Typeface.DEFAULT_BOLD
            setBackgroundColor(winningTeamScoreBackgroundColor)
        }
        // The background entry needs no cast, since setBackgroundColor is defined on View.
        winnerViews[2].setBackgroundColor(winningTeamBackgroundColor)
        (winnerViews[3] as? TextView)?.setTextColor(winningTeamPositionTextColor)
        (winnerViews[4] as? ImageView)?.let {
                // The crest gets its own background colour and padding, separate from the row
                // background.
                iv -> iv.setCrestBackground(
            winningTeamCrestBackgroundColor,
            crestPadding,
        )
        }
    }

    /**
     * Unlike the winner path, entries 0, 1 and 3 are hard-cast to TextView and throw
     * ClassCastException otherwise. Bold type from an earlier winner styling is cleared here.
     */
    private fun styleLoserViews() {
        (loserViews[0] as TextView).apply {
            typeface = Typeface.DEFAULT
            setTextColor(losingTeamTextColor)
        }
        (loserViews[1] as TextView).apply {
            setTextColor(losingTeamScoreTextColor)
            typeface = Typeface.DEFAULT
            setBackgroundColor(losingTeamScoreBackgroundColor)
        }
        // The row background and the crest at index 4 take the losing colours; unlike the winner
        // path, setCrestBackground is called on the plain View without a cast.
        loserViews[2].setBackgroundColor(losingTeamBackgroundColor)
        (loserViews[3] as TextView).setTextColor(losingTeamPositionTextColor)
        loserViews[4].setCrestBackground(losingTeamCrestBackgroundColor, crestPadding)
    }
}
