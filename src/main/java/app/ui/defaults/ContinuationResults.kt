// Hands on to androidx.compose.ui.Alignment.Companion and androidx.compose.ui.layout.ContentScale.Companion:
// the alignments and the scale the NBA widget's rows, columns and logos use.
package app.ui.defaults

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

object ContinuationResults {
    /** Alignment.CenterVertically. */
    @JvmField
    val verticalCenter: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.CenterVertically, for a row whose children are centred across it. */
    @JvmField
    val centerAlignment: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.CenterHorizontally. */
    @JvmField
    val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally

    /** ContentScale.Fit: the whole image, scaled to fit its bounds. */
    @JvmField
    val contentScale: ContentScale = ContentScale.Fit
}
