// Restart lambda of WatchStatusViews' argument-less composables (which: 8 drawBackground, 9
// drawTransferInterrupted, 10 drawTransferProgress): the composition calls it to run the composable again.
package he

import androidx.compose.runtime.Composer
import app.ui2.WatchStatusViews

class WatchStatusRestartLambda(
    private val changed: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (which) {
            8 -> WatchStatusViews.drawBackground(composer, changed or 1)
            9 -> WatchStatusViews.drawTransferInterrupted(composer, changed or 1)
            10 -> WatchStatusViews.drawTransferProgress(composer, changed or 1)
            else -> throw IllegalArgumentException("No composable for $which")
        }
    }
}
