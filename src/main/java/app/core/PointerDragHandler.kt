package app.core

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as l0_2
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class PointerDragHandler(
    private val onTap: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDrag: (Offset) -> Unit,
    private val onSwipe: (PointerInputChange, Float) -> Unit,
) {
    suspend fun pointerInput(inputScope: l0_2) {
        val event = FirstDown.await(inputScope)

        // Receives the distance reported once the touch slop has been passed.
        val dragDistance = Ref.FloatRef()
        // A null result returns at once, so neither onTap nor onCancel is called for this gesture.
        val swipeEventResult: PointerInputChange = DragTracking.awaitTouchSlop(
            inputScope,
            event.a,
            event.i,
            SlopCallback(dragDistance, 0),
        ) ?: return

        // The change that crossed the slop is reported before tracking starts, with the slop
        // distance passed to onSwipe.
        onDrag(swipeEventResult.c_2)
        onSwipe(swipeEventResult, dragDistance.element)

        // Follows the pointer until it is released (true) or the gesture is cancelled (false).
        val completed = DragTracking.drag(inputScope, swipeEventResult.a, DragCallback(2, onSwipe))

        // True calls onTap even after a drag.
        if (completed) {
            onTap()
        } else {
            onCancel()
        }
    }
}
