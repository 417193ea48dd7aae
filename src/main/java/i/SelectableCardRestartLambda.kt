// Restart lambda of WatchStatusViews.drawSelectableCard: the composition calls it to run the composable
// again with the same arguments.
package i

import androidx.compose.runtime.Composer
import app.ui2.WatchStatusViews

class SelectableCardRestartLambda(
    private val selected: Boolean,
    private val onClick: Function0<*>,
    private val changed: Int,
    private val defaults: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        WatchStatusViews.drawSelectableCard(selected, onClick, composer, changed or 1, defaults)
    }
}
