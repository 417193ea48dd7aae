/*
 * Stores the arguments for one ApiConstants.VerticalGrid call and replays them each time it is
 * invoked with a Composer, so the grid can be recomposed later with the same inputs. The stored
 * changed mask gets bit 0 set and goes through updateChangedFlags, while defaults is forwarded
 * unchanged.
 */
package app.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.jobs.ApiConstants

class GridContentLambda(
    val columns: GridColumns,
    val modifier: Modifier,
    val scrollState: ScrollableStateImpl,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val content: Function1<*, *>,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming v is ignored; only the stored changed and defaults masks reach VerticalGrid.
     */
    override fun invoke(composer: Composer, v: Int) {
        ApiConstants.VerticalGrid(
            columns,
            modifier,
            scrollState,
            contentPadding,
            reverseLayout,
            verticalArrangement,
            horizontalArrangement,
            flingBehavior,
            userScrollEnabled,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
