package app.playoffs

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.ui.playoffs.widgets.OnBracketClickListener
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * Base of the bracket trees the playoffs widget shows (the play-in tree): the bracket tables by
 * column, the orientation, the widget's styling attributes and the colours the tree draws with.
 */
internal abstract class BaseBracketsView(context: Context) : ConstraintLayout(context) {

    /** Vertical layout; set when the brackets are bound. */
    var vertical: Boolean = false

    /** Id of the bracket tree bound last. */
    var bracketId: Long = 0L

    /** The bracket tables by column, in the order they were added to each column. */
    val bracketsViews: MutableMap<Int, MutableList<PlayoffsBracketView2>> = LinkedHashMap()

    /** The widget's styling attributes (styleable index to value); tables built later read them. */
    var bracketsAttrRes: Map<Int, Int> = emptyMap()

    var conferencesTextColor: Int = ContextCompat.getColor(context, R.color.playoffs_conference_name)

    var bracketLinesColor: Int = ContextCompat.getColor(context, R.color.playoffs_bracket_lines)

    var onBracketClickListener: OnBracketClickListener? = null

    @JvmName("applyOnBracketClickListener")
    fun setOnBracketClickListener(listener: OnBracketClickListener?) {
        onBracketClickListener = listener
    }

    /** Keeps the attributes for the tables built later; subclasses read the values they draw with. */
    open fun setAttributes(resources: Map<Int, Int>) {
        bracketsAttrRes = resources.toMap()
    }

    /** Changes one attribute and applies it to the tables already shown, without rebuilding them. */
    fun updateAttribute(key: Int, value: Int) {
        bracketsAttrRes = bracketsAttrRes + (key to value)
        bracketsViews.values.forEach { column -> column.forEach { it.setAttributes(bracketsAttrRes) } }
        invalidate()
    }
}
