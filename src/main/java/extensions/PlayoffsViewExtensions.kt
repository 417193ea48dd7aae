package extensions

import ag.sportradar.mobile.widgets.us.utils.withStyledRange
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.widget.ImageView
import androidx.annotation.ColorInt

/**
 * This text with [startIndex] (inclusive) to [endIndex] (exclusive) highlighted in bold, as the
 * playoffs widgets mark a label inside a title. Null when the range does not fit the text.
 */
fun String.createHighlight(startIndex: Int, endIndex: Int): SpannableString? =
    withStyledRange(startIndex, endIndex)

/** Shows this crest on a filled circle of [color], [padding] pixels inside its edge. */
fun ImageView.applyCrestStyle(@ColorInt color: Int?, padding: Int?) {
    val circle = GradientDrawable()
    circle.shape = GradientDrawable.OVAL
    // A null colour leaves the circle transparent.
    circle.setColor(color ?: 0)
    background = circle
    val inset = padding ?: 0
    setPadding(inset, inset, inset, inset)
}
