/*
 * Shows the play-in final as a bracket view that builds one of two layouts, vertical or
 * horizontal, chosen by the vertical flag. Each layout holds four advancing-team crest and name
 * pairs, split east and west, plus two conference labels. getLayoutRes inflates the chosen layout
 * and checks each required child before building the matching binding. setAttributes then takes
 * color overrides from a map, rebuilds the name spans through bindTeamNames and colorTeamName, and
 * restyles the crests. Each method casts binding to the class that getLayoutRes builds for the
 * same vertical value, so binding must already hold that object.
 */
package app.playoffs

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.PlayoffsTeamData
import ag.sportradar.mobile.widgets.us.domain.models.PlayInTreeData
import ag.sportradar.mobile.widgets.us.domain.models.TeamName
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketPlayInFinalVerticalBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketPlayinFinalBinding
import androidx.viewbinding.ViewBinding
import extensions.applyCrestStyle as applyCrestBackground

/**
 * Play-In result view for Final.
 */
class PlayInFinalWidget(
    context: Context,
    vertical: Boolean
) : PlayoffsBracketView2(context, vertical) {
    /**
     * Color for the span that colorTeamName puts over each name; the sr_playInWinnerTextColor
     * entry in setAttributes replaces it.
     */
    @JvmField
    var winnerTextColor: Int = androidx.core.content.ContextCompat.getColor(context, R.color.playoffs_final_single_winner_text)

    /**
     * Text color for both conference labels, applied in bindTeamNames.
     */
    @JvmField
    var eastWestTextColor: Int = androidx.core.content.ContextCompat.getColor(context, R.color.playoffs_east_west_text)

    /**
     * Background color given to all four advancing-team crests in setAttributes.
     */
    @JvmField
    var championCrestBackgroundColor: Int = androidx.core.content.ContextCompat.getColor(context, R.color.playoffs_final_team_crest_bg)

    /**
     * Padding in whole pixels, passed with the background color to every crest.
     */
    @JvmField
    val crestPadding: Int = resources.getDimensionPixelSize(R.dimen.widget_bracket_crest_padding)

    /**
     * Takes resolved color ints keyed by styleable index; a missing key leaves the current color.
     * The parent handles its own attributes first, and then the changed colors are pushed into the
     * views.
     */
    override fun setAttributes(resources: Map<Int, Int>) {
        super.setAttributes(resources)

        // The champion text color is looked up but not applied in this view
        resources[R.styleable.PlayoffsWidget_sr_championTextColor]

        // A null lookup skips the let block, so only keys present in the map override the default.
        resources[R.styleable.PlayoffsWidget_sr_championCrestBackgroundColor]?.let {
            championCrestBackgroundColor = it
        }

        resources[R.styleable.PlayoffsWidget_sr_playInWinnerTextColor]?.let { winnerTextColor = it }
        resources[R.styleable.PlayoffsWidget_sr_eastWestTextColor]?.let { eastWestTextColor = it }

        // Runs after the color fields change so the rebuilt spans use the new winnerTextColor and
        // eastWestTextColor.
        bindTeamNames()

        // Both branches do the same work on different binding classes; a binding that does not
        // match vertical fails the cast with ClassCastException.
        if (vertical) {
            with(binding as LayoutBracketPlayInFinalVerticalBinding) {
                advanceTeam1EastCrest.applyCrestBackground(championCrestBackgroundColor, crestPadding)
                advanceTeam2EastCrest.applyCrestBackground(championCrestBackgroundColor, crestPadding)
                advanceTeam1WestCrest.applyCrestBackground(championCrestBackgroundColor, crestPadding)
                advanceTeam2WestCrest.applyCrestBackground(championCrestBackgroundColor, crestPadding)
            }
        } else {
            with(binding as LayoutBracketPlayinFinalBinding) {
                advanceTeam1EastCrest.applyCrestBackground(championCrestBackgroundColor, crestPadding)
                advanceTeam2EastCrest.applyCrestBackground(championCrestBackgroundColor, crestPadding)
                advanceTeam1WestCrest.applyCrestBackground(championCrestBackgroundColor, crestPadding)
                advanceTeam2WestCrest.applyCrestBackground(championCrestBackgroundColor, crestPadding)
            }
        }
    }

    /**
     * Inflates without attaching to this view, then adds the layout explicitly. Each required id
     * is passed with the view to P in a fixed order, and the binding is returned only if every
     * result is non-null. A non-null result of the wrong type fails its cast with
     * ClassCastException instead.
     */
    override fun getLayoutRes(): ViewBinding {
        if (vertical) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_bracket_play_in_final_vertical, this, false)
            addView(view)
            // Id of the view being looked up; reported if it is missing from the layout
            var missingId = R.id.advance_team1_east_crest
            // A null result makes return@run leave the block at once, so missingId still holds the
            // id that failed and control falls through to the throw.
            run {
                val advanceTeam1EastCrest = j0.f1_2.P(view, missingId) as ImageView? ?: return@run
                missingId = R.id.advance_team1_east_name
                val advanceTeam1EastName = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.advance_team1_west_crest
                val advanceTeam1WestCrest = j0.f1_2.P(view, missingId) as ImageView? ?: return@run
                missingId = R.id.advance_team1_west_name
                val advanceTeam1WestName = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.advance_team2_east_crest
                val advanceTeam2EastCrest = j0.f1_2.P(view, missingId) as ImageView? ?: return@run
                missingId = R.id.advance_team2_east_name
                val advanceTeam2EastName = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.advance_team2_west_crest
                val advanceTeam2WestCrest = j0.f1_2.P(view, missingId) as ImageView? ?: return@run
                missingId = R.id.advance_team2_west_name
                val advanceTeam2WestName = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.conference_text_east
                val conferenceTextEast = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.conference_text_west
                val conferenceTextWest = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.separator
                // The separator only has to give a non-null result; its value is not passed to the
                // binding.
                if (j0.f1_2.P(view, missingId) != null) {
                    // Returns from getLayoutRes itself, since run is inline; the layout root must
                    // be a ConstraintLayout or this cast throws.
                    return LayoutBracketPlayInFinalVerticalBinding(
                        view as ConstraintLayout,
                        advanceTeam1EastCrest,
                        advanceTeam1EastName,
                        advanceTeam1WestCrest,
                        advanceTeam1WestName,
                        advanceTeam2EastCrest,
                        advanceTeam2EastName,
                        advanceTeam2WestCrest,
                        advanceTeam2WestName,
                        conferenceTextEast,
                        conferenceTextWest
                    )
                }
            }
            // Reached only after a null result; the error names the failing id by its full
            // resource name instead of a bare number.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            // Mirrors the vertical branch with the horizontal layout and its binding class,
            // including the same lookup order and error reporting.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_bracket_playin_final, this, false)
            addView(view)
            // Id of the view being looked up; reported if it is missing from the layout
            var missingId = R.id.advance_team1_east_crest
            run {
                val advanceTeam1EastCrest = j0.f1_2.P(view, missingId) as ImageView? ?: return@run
                missingId = R.id.advance_team1_east_name
                val advanceTeam1EastName = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.advance_team1_west_crest
                val advanceTeam1WestCrest = j0.f1_2.P(view, missingId) as ImageView? ?: return@run
                missingId = R.id.advance_team1_west_name
                val advanceTeam1WestName = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.advance_team2_east_crest
                val advanceTeam2EastCrest = j0.f1_2.P(view, missingId) as ImageView? ?: return@run
                missingId = R.id.advance_team2_east_name
                val advanceTeam2EastName = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.advance_team2_west_crest
                val advanceTeam2WestCrest = j0.f1_2.P(view, missingId) as ImageView? ?: return@run
                missingId = R.id.advance_team2_west_name
                val advanceTeam2WestName = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.conference_text_east
                val conferenceTextEast = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.conference_text_west
                val conferenceTextWest = j0.f1_2.P(view, missingId) as TextView? ?: return@run
                missingId = R.id.separator
                if (j0.f1_2.P(view, missingId) != null) {
                    return LayoutBracketPlayinFinalBinding(
                        view as ConstraintLayout,
                        advanceTeam1EastCrest,
                        advanceTeam1EastName,
                        advanceTeam1WestCrest,
                        advanceTeam1WestName,
                        advanceTeam2EastCrest,
                        advanceTeam2EastName,
                        advanceTeam2WestCrest,
                        advanceTeam2WestName,
                        conferenceTextEast,
                        conferenceTextWest
                    )
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /** Shows the play-in final of [tree]: its final bracket. */
    internal fun setFinalData(tree: PlayInTreeData) = setData(tree.bronzeFinalBracket)

    /**
     * Replaces each name's current text with a colored copy and colors both conference labels.
     * Call it after the views hold their text, or the spans cover nothing.
     */
    fun bindTeamNames() {
        if (vertical) {
            with(binding as LayoutBracketPlayInFinalVerticalBinding) {
                advanceTeam1EastName.text = advanceTeam1EastName.colorTeamName()
                advanceTeam2EastName.text = advanceTeam2EastName.colorTeamName()
                advanceTeam1WestName.text = advanceTeam1WestName.colorTeamName()
                advanceTeam2WestName.text = advanceTeam2WestName.colorTeamName()
                conferenceTextEast.setTextColor(eastWestTextColor)
                conferenceTextWest.setTextColor(eastWestTextColor)
            }
        } else {
            with(binding as LayoutBracketPlayinFinalBinding) {
                advanceTeam1EastName.text = advanceTeam1EastName.colorTeamName()
                advanceTeam2EastName.text = advanceTeam2EastName.colorTeamName()
                advanceTeam1WestName.text = advanceTeam1WestName.colorTeamName()
                advanceTeam2WestName.text = advanceTeam2WestName.colorTeamName()
                conferenceTextEast.setTextColor(eastWestTextColor)
                conferenceTextWest.setTextColor(eastWestTextColor)
            }
        }
    }

    /**
     * Copies the current text, or "" if it is null, and colors from index 2 to the end. For
     * example, "7 Heat" leaves "7 " in the view's own color and colors "Heat". Inside apply, text
     * still means the TextView's text, which has the same length as the copy. Non-blank text must
     * be at least two characters, since setSpan rejects a start past the end.
     */
    fun TextView.colorTeamName(): SpannableStringBuilder {
        return SpannableStringBuilder(text ?: "").apply {
            // Null or blank text returns the copy with no span.
            if (!text.isNullOrBlank()) {
                setSpan(ForegroundColorSpan(winnerTextColor), 2, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    companion object {
        /**
         * Formats a team label combining the [PlayoffsTeamData.position] with the [TeamName]. Does not include the score.
         */
        @JvmStatic
        fun formatTeamLabel(data: PlayoffsTeamData): String {
            // Null parts become empty strings but both spaces remain. For example, position 1,
            // market "X", name "Y" gives "1 X Y". A null market gives "1  Y", and all nulls give
            // two spaces.
            return "${data.position ?: ""} ${data.teamName?.market ?: ""} ${data.teamName?.name ?: ""}"
        }
    }
}
