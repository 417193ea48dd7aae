/*
 * Renders the finals cell of a playoffs bracket, inflating a horizontal or vertical layout binding
 * from the vertical flag and recoloring the champion's season year, name and crest from a styled
 * attribute map. setAttributes runs the parent's handling first, then updates the colors, then
 * casts binding to whichever of the two binding types the vertical flag selects. The date helpers
 * and concatWithSpace build highlighted captions from the shared translation strings.
 */
package app.playoffs

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketFinalBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketFinalVerticalBinding
import ag.sportradar.mobile.widgets.us.strings.Language
import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import extensions.applyCrestStyle
import extensions.createHighlight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlayoffsBracketFinalWidget(
    context: Context,
    vertical: Boolean
) : PlayoffsBracketView2(context, vertical) {
    /**
     * Month name and two-digit day on one line, then 12-hour time with AM/PM on the next; month
     * names follow the default locale taken at construction.
     */
    val dateTimeFormat = SimpleDateFormat("MMMM dd\nh:mm a", Locale.getDefault())
    /**
     * Date-only variant for the "begins" caption, without a time line.
     */
    val dateFormat = SimpleDateFormat("MMMM dd", Locale.getDefault())

    /**
     * Starts as the resource color and is replaced in setAttributes when the map supplies one; the
     * season year and the winner name both use it.
     */
    var championTextColor: Int = androidx.core.content.ContextCompat.getColor(
        context,
        R.color.playoffs_champion_name
    )
    var championCrestBackgroundColor: Int = androidx.core.content.ContextCompat.getColor(
        context,
        R.color.playoffs_final_team_crest_bg
    )

    /**
     * Read once in pixels at construction and reused as crest padding on every setAttributes call.
     */
    val crestPadding: Int = resources
        .getDimensionPixelSize(R.dimen.widget_bracket_crest_padding)

    // Finals title, highlighted game number and date with time.
    fun getGameDateText(game: Int, date: Date): CharSequence {
        val finals = Language.translation.playoffs_widget_nba_finals
        val gameText = Language.translation.trans_game + " " + game
        val formattedDate = dateTimeFormat.format(date) ?: return ""
        val text = "$finals\n\n$gameText\n\n$formattedDate"
        // indexOf finds the first occurrence of the game label, and the highlight spans exactly
        // that label; e.g. with a five-character title and label "Game 3", start is 7 (title plus
        // two newlines) and end is 13.
        val start = text.indexOf(gameText)
        // If createHighlight yields null, the caption falls back to empty text.
        return text.createHighlight(
            startIndex = start,
            endIndex = gameText.length + start
        ) ?: ""
    }

    // Finals title, highlighted "begins" label and start date.
    fun getBeginsDateText(date: Date): CharSequence {
        val finals = Language.translation.playoffs_widget_nba_finals
        val begins = Language.translation.trans_begins
        val formattedDate = dateFormat.format(date) ?: return ""
        val text = "$finals\n\n$begins\n\n$formattedDate"
        // Only the begins label between the two blank lines is highlighted; the title and the date
        // stay plain.
        val start = text.indexOf(begins)
        return text.createHighlight(
            startIndex = start,
            endIndex = begins.length + start
        ) ?: ""
    }

    /**
     * Inflates the binding for the current orientation and attaches it to this view; setAttributes
     * casts binding to the same type for that flag.
     */
    override fun getLayoutRes(): ViewBinding {
        return if (vertical) {
            LayoutBracketFinalVerticalBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            LayoutBracketFinalBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    override fun setAttributes(resources: Map<Int, Int>) {
        super.setAttributes(resources)

        // The map is keyed by styleable index, and an absent key keeps the current color, so a
        // partial map only changes the colors it names.
        resources[R.styleable.PlayoffsWidget_sr_championTextColor]?.let {
            championTextColor = it
        }
        resources[R.styleable.PlayoffsWidget_sr_championCrestBackgroundColor]?.let {
            championCrestBackgroundColor = it
        }

        if (vertical) {
            (binding as LayoutBracketFinalVerticalBinding).run {
                // The span covers the whole current winner text, so text assigned after this call
                // is not colored; blank text skips the span but is still written back.
                seasonYear.setTextColor(championTextColor)
                val highlighted = SpannableStringBuilder(winnerName.text ?: "")
                if (!winnerName.text.isNullOrBlank()) {
                    highlighted.setSpan(
                        ForegroundColorSpan(championTextColor),
                        0,
                        winnerName.text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                winnerName.text = highlighted
            }
        } else {
            (binding as LayoutBracketFinalBinding).run {
                // Same coloring as the vertical branch, applied to the horizontal layout's views.
                seasonYear.setTextColor(championTextColor)
                val highlighted = SpannableStringBuilder(winnerName.text ?: "")
                if (!winnerName.text.isNullOrBlank()) {
                    highlighted.setSpan(
                        ForegroundColorSpan(championTextColor),
                        0,
                        winnerName.text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                winnerName.text = highlighted
            }
        }

        // The crest is styled after the color updates, so a crest color from the map takes effect.
        val padding = crestPadding
        if (vertical) {
            (binding as LayoutBracketFinalVerticalBinding).winnerCrest.applyCrestStyle(
                championCrestBackgroundColor,
                padding
            )
        } else {
            (binding as LayoutBracketFinalBinding).winnerCrest.applyCrestStyle(
                championCrestBackgroundColor,
                padding
            )
        }
    }


    companion object {
        @JvmStatic
        fun concatWithSpace(first: String?, second: String?): CharSequence {
            // Null or empty parts become empty text, but the space is always kept: ("Game", "3")
            // gives "Game 3" with 0 to 4 highlighted, and (null, "3") gives " 3" with an empty
            // range.
            val subtitle = buildString {
                append(if (first.isNullOrEmpty()) "" else first)
                append(" ")
                append(if (second.isNullOrEmpty()) "" else second)
            }
            // If createHighlight yields null, the bare second part is returned, or empty text when
            // that is null too.
            return subtitle.createHighlight(
                startIndex = 0,
                endIndex = first?.length ?: 0
            ) ?: second ?: ""
        }
    }
}
