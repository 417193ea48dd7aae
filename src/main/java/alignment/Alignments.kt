// Hands on to androidx.compose.ui.Alignment (Companion constants), under the names the layouts read.
package alignment

import androidx.compose.ui.Alignment

object Alignments {
    /** A Box's content alignment when none is given: Alignment.TopStart. */
    @JvmField val boxContent: Alignment = Alignment.TopStart
}
