package app.compose.text

import androidx.compose.ui.text.font.FontWeight

/**
 * The font weights the app's text styles are copied with: labels and descriptions in the regular
 * and medium weights, values in bold.
 */
object TextWeights {
    @JvmField
    val labelWeight: FontWeight = FontWeight.Normal

    @JvmField
    val valueWeight: FontWeight = FontWeight.Bold

    @JvmField
    val label: FontWeight = FontWeight.Medium

    @JvmField
    val description: FontWeight = FontWeight.Normal
}
