package alarm.list.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState

class PointerSwipeCoroutine(
    private val state: MutableState<Any?>
) {

    suspend fun PointerInputScope.detectSwipe() {
        // Mode 0 selects the first branch of the threshold check.
        y.d0_2.d(this, SwipeThresholdHandler(state, 0))
    }
}
