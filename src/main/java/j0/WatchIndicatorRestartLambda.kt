// Restart lambda of WatchStatusViews.drawWatchIndicator: the composition calls it to run the composable
// again with the same arguments.
package j0

import androidx.compose.runtime.Composer
import app.ui2.WatchStatusViews
import watchui.WatchItem

class WatchIndicatorRestartLambda(
    private val watch: WatchItem,
    private val selected: Boolean,
    private val changed: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        WatchStatusViews.drawWatchIndicator(watch, selected, composer, changed or 1)
    }
}
