// R8-merged holder of compose-foundation's scroll modifiers: b = Modifier.scrollable with an overscroll effect.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package y

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Holds one forwarding method and has no state of its own.
 */
object a2_2 {
    /**
     * JvmStatic lets Java callers write a2_2.b(...) without going through INSTANCE. b hands every
     * argument to Modifier.scrollable in the same order, so the nullable overscrollEffect,
     * flingBehavior and interactionSource are passed on as given.
     */
    @JvmStatic
    fun b(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, overscrollEffect: OverscrollEffect?,
        enabled: Boolean, reverseDirection: Boolean, flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?,
    ): Modifier = modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource)
}
