// One androidx.compose.ui.text.style.TextAlign as the Java callers build it: from its number
// (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package app.text

import androidx.compose.ui.text.style.TextAlign

open class TextAlignValue(@JvmField val value: Int) {
    /** The TextAlign of that number; Unspecified for any other number. */
    val textAlign: TextAlign
        get() = h2.k_2(value)
}
