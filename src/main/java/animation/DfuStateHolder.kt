package animation

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Holds the progress of a firmware update (0 to 100) for the DFU screen; Content draws it as a
 * progress bar, reading the state only while composing.
 */
class DfuStateHolder(val progress: State<Int>) {

    fun Content(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LinearProgressIndicator(progress = progress.value / 100f) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
