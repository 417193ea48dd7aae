// Hands on to androidx.compose.ui.text.style.TextAlign: h2.k_2(value) is the TextAlign of that value.
@file:JvmName("TextAligns")
package h2

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign for its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; any other value is Unspecified. */
fun k_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** The same TextAlign boxed, for Java callers, which cannot hold the value class itself. */
fun box(value: Int): Any = k_2(value)
