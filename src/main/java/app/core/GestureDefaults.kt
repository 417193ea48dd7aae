/*
 * Holds shared singleton values for pointer input and two helpers: a suspending loop that drops
 * pointer events until one with code 6 arrives, and a scrollable builder that packs its arguments
 * into a composed modifier with no inspector info.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerEvent as i_2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as l0_2
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.composed
import androidx.compose.foundation.OverscrollEffect as Overscroll
import factories.SharedLambdas
import androidx.compose.foundation.interaction.MutableInteractionSource as Interactions
import androidx.compose.ui.modifier.ProvidableModifierLocal as LocalKey
import ui.UiModifier

/**
 * Shared instances and helpers for gesture handling.
 */
object GestureDefaults {
    /**
     * Each value is created once, on first access to the object, and is shared by every caller.
     */
    val pointerConfig = DashboardUiState(2, null)
    val emptyInput = EmptyInput()
    val dragDetector = LocalKey(SharedLambdas.containerFactory)
    val nodeRegistry = NodeRegistry()

    // Reads pointer events until one of type 6 arrives and returns it.
    suspend fun awaitPointerUp(inputScope: l0_2): i_2 {
        var input: i_2 = inputScope.awaitPointerEvent()
        // Every event whose c differs is dropped. There is no timeout, so the call stays suspended
        // until a matching event arrives or the coroutine is cancelled.
        while (input.c != 6) {
            input = inputScope.awaitPointerEvent()
        }
        return input
    }

    /**
     * The arguments reach a_2 in a different order than they are declared here, so keep that call
     * in step when adding or moving parameters.
     */
    fun UiModifier.scrollable(
        state: ScrollingState,
        orientation: Orientation,
        overscroll: Overscroll?,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingHandler: FlingHandler?,
        interactions: Interactions?,
    ): UiModifier {
        val inspectorEnabled = q1_2.a
        return composed(
            NoInspectorInfo,
            androidx.compose.foundation.gestures.a_2(
                orientation,
                state,
                reverseDirection,
                interactions,
                flingHandler,
                overscroll,
                enabled,
            ),
        )
    }
}
