// Hands on to androidx.compose.ui.text.font.FontWeight: the weights the NBA widget's labels use.
package app.font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    /** The weight of a label set over a caption (the playoff round, "Regular season"). */
    @JvmField
    val label: FontWeight = FontWeight.SemiBold
}
