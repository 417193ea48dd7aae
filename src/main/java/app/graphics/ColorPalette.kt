// Packed androidx.compose.ui.graphics.Color values the NBA widget draws with, as the Java callers hold them (long).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /** The accent that marks scores, titles and labels (the theme's accent tone). */
    @JvmField
    val HIGHLIGHT: Long = Color(0xFF1F5FBF).value.toLong()
}
