/*
 * Listens for horizontal drags in the given pointer-input scope and suspends while detection runs.
 * Only the drag callback is supplied, so drag start, drag end and cancel keep the library
 * defaults.
 */
package app.nba

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.ResultListenerLambda

class PointerInputCoroutine(
    private val block: (Offset) -> Unit
) {
    /**
     * block reaches detectHorizontalDragGestures only through ResultListenerLambda with kind 1.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectHorizontalDragGestures(
            onHorizontalDrag = ResultListenerLambda(1, block)
        )
    }
}
