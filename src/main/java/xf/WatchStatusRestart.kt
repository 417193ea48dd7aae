// Restart lambda of WatchStatusViews.drawWatchStatus: the composition calls it to run the composable again
// with the same arguments.
package xf

import androidx.compose.runtime.Composer
import app.ui2.WatchStatusViews
import watchui.WatchItem

class WatchStatusRestart(
    private val watch: WatchItem,
    private val changed: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        WatchStatusViews.drawWatchStatus(watch, composer, changed or 1)
    }
}
