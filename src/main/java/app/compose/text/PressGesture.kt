package app.compose.text

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.util.fastAny

// Tells the observer about the first press, then waits until that pointer is released.
fun pressGesture(observer: GestureObserver): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    observer.onDown()
    do {
        // Loops until the first pressed pointer is released or is missing from an event. Other
        // pointers never end the wait.
        val event = awaitPointerEvent()
    } while (event.changes.fastAny { it.id == down.id && it.pressed })
    observer.onUp()
}
