// Restart lambda of the watch items of WatchStatusViews (which: 0 drawCheckItem, 1 drawFavoriteItem,
// 2 drawConnectionState): the composition calls it to run the composable again with the same arguments.
package app.ui2

import androidx.compose.runtime.Composer
import watchui.WatchItem

class g3_2(
    private val watch: WatchItem,
    private val flag: Boolean,
    private val onClick: Function0<*>,
    private val changed: Int,
    private val defaults: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (which) {
            0 -> WatchStatusViews.drawCheckItem(watch, flag, onClick, composer, changed or 1, defaults)
            1 -> WatchStatusViews.drawFavoriteItem(watch, flag, onClick, composer, changed or 1, defaults)
            else -> WatchStatusViews.drawConnectionState(watch, flag, onClick, composer, changed or 1, defaults)
        }
    }
}
