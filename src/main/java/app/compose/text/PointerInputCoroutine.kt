/*
 * Pointer-input handler that opens a coroutine scope and runs ZeroPointer, built from the pointer
 * scope and gesture observer, inside it.
 */
package app.compose.text

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class PointerInputCoroutine(
    val gestureHandler: TextGestureObserver
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        coroutineScope(ZeroPointer(scope, this.gestureHandler))
    }
}
