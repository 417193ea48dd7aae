package style

import androidx.compose.ui.text.style.TextDecoration

/** The text decorations of the app's text styles. */
object Decoration {
    /** Plain text: no underline, no strike-through. */
    @JvmField val DEFAULT: TextDecoration = TextDecoration.None
}
