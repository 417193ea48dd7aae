// The horizontal drag detector under the short name the swipe handlers call it by: each horizontal
// move of the pointer hands the change and its x delta to the handler (Compose foundation's
// detectHorizontalDragGestures).
package y

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object d0_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onHorizontalDrag: (PointerInputChange, Float) -> Unit) {
        scope.detectHorizontalDragGestures(onHorizontalDrag = onHorizontalDrag)
    }
}
