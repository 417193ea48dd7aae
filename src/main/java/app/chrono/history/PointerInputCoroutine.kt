package app.chrono.history

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState
import alarm.list.ui.SwipeThresholdHandler
import gestures.detectGestures

/**
 * Suspends for as long as gesture detection runs, so cancelling the pointer input scope also ends
 * the handler.
 */
internal suspend fun pointerInputCoroutine(
    pointerInputScope: PointerInputScope,
    gestureState: MutableState<Any?>
) {
    // Runs inside the pointerInput block and hands the gestures to the handler.
    pointerInputScope.detectGestures(
        SwipeThresholdHandler(
            gestureState,
            1
        )
    )
}
