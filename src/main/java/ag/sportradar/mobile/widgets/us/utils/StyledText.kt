package ag.sportradar.mobile.widgets.us.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * This text with characters [start] (inclusive) to [end] (exclusive) in bold, such as the first
 * word of a conference name or the value of a label. Null when the range does not fit the text,
 * so callers fall back to plain text.
 */
fun String.withStyledRange(start: Int, end: Int): SpannableString? {
    if (start < 0 || end > length || start > end) {
        return null
    }
    val spannable = SpannableString(this)
    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/** [text] with [start] to [end] in bold; see [withStyledRange]. */
fun spannableWithRange(text: String, start: Int, end: Int): SpannableString? = text.withStyledRange(start, end)

/** A title with [start] to [end] in bold; see [withStyledRange]. */
fun String.styledTitle(start: Int, end: Int): SpannableString? = withStyledRange(start, end)
