package fonts

import androidx.compose.ui.text.font.FontWeight

/** The font weights of the app's text roles. */
object TextWeight {
    @JvmField val SMALL_TEXT: FontWeight = FontWeight.Normal
    @JvmField val BODY_TEXT: FontWeight = FontWeight.Normal
    @JvmField val TITLE_TEXT: FontWeight = FontWeight.SemiBold
    @JvmField val HEADLINE_TEXT: FontWeight = FontWeight.Bold
}
