// Swipe detection for the history lists: every horizontal move of the pointer hands the change and
// its x delta to the handler until the pointer input scope is cancelled.
package gestures

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectGestures(onDrag: (PointerInputChange, Float) -> Unit) {
    detectHorizontalDragGestures(onHorizontalDrag = onDrag)
}
