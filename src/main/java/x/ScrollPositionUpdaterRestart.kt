// Restart lambda of ComposeHelpers.LazyListScrollPositionUpdater: the composition calls it to run the composable
// again with the same arguments.
package x

import androidx.compose.runtime.Composer

class ScrollPositionUpdaterRestart(
    private val itemProvider: () -> Any?,
    private val state: androidx.compose.foundation.lazy.LazyListState,
    private val changed: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.LazyListScrollPositionUpdater(itemProvider, state, composer, changed or 1)
    }
}
