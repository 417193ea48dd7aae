// Restart lambda of ComposeHelpers.LazyTileList: the composition calls it to run the composable again with the same
// arguments.
package c0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Captures every argument of one LazyTileList call, plus its three flag ints, so the composition
 * can run that call again. Being a (Composer, Int) -> Unit function object, it can be handed to
 * the composition as the restart body.
 */
class LazyTileListRestart(
    private val modifier: Modifier,
    private val state: LazyListState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val isVertical: Boolean,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val beyondBoundsItemCount: Int,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalArrangement: Arrangement.Vertical?,
    private val verticalAlignment: Alignment.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val content: (Any?) -> Any?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the composition passes is not read. The flags come from the captured values instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Calls with the composer given for this run. Bit 0 of changed is set on every rerun,
        // while changed1 and defaults pass through as captured.
        app.ui.helpers.ComposeHelpers.LazyTileList(
            modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
            content, composer, changed or 1, changed1, defaults,
        )
    }
}
