/*
 * Routes each horizontal drag delta in a pointer-input scope to SwipeThresholdHandler in mode 0,
 * which updates the shared state.
 */
package alarm.list.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState

class PointerSwipeCoroutine(
    private val state: MutableState<Any?>
) {

    suspend fun PointerInputScope.detectSwipe() {
        detectHorizontalDragGestures(onHorizontalDrag = SwipeThresholdHandler(state, 0))
    }
}
