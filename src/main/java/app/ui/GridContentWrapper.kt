/*
 * Stores the arguments for a call to c.f and replays them each time it is invoked with a Composer,
 * so that call can be rerun on recomposition with the same inputs.
 */
package app.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier

class GridContentWrapper(
    val gridModifier: Modifier,
    val scope: ScrollableStateImpl,
    val contentLambda: Function2<*, *, *>,
    val paddingValues: PaddingValues,
    val reverseLayout: Boolean,
    val vertical: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val spanLayout: Arrangement.Vertical,
    val itemSpacing: Arrangement.Horizontal,
    val itemProvider: Function1<*, *>,
    val minSize: Int,
    val maxSize: Int,
    val tag: Int
) : (Composer, Int) -> Unit {
    /**
     * Both stored masks pass through updateChangedFlags, but only minSize gets bit 0 set first;
     * tag is forwarded untouched and p2 is ignored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        com.bumptech.glide.c.f(
            gridModifier,
            scope,
            contentLambda,
            paddingValues,
            reverseLayout,
            vertical,
            flingBehavior,
            userScrollEnabled,
            spanLayout,
            itemSpacing,
            itemProvider,
            p1,
            updateChangedFlags(minSize or 1),
            updateChangedFlags(maxSize),
            tag
        )
    }
}
