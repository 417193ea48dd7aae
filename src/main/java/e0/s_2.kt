// A lazy list's beyond-bounds layout modifier (compose-foundation's lazyLayoutBeyondBoundsModifier, built from its
// modifier local): lets focus search and accessibility lay out items beyond the viewport. The pinned-item list the
// older API took is now read by the list state itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

fun s_2(
    beyondBoundsState: Any,
    pinnedItems: Any?,
    reverseLayout: Boolean,
    layoutDirection: LayoutDirection,
    orientation: Orientation,
): Modifier {
    val state = beyondBoundsState as LazyListBeyondBoundsState
    return LazyLayoutBeyondBoundsModifierLocal(state, state.state.beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
}
