package app.compose.text

/** Told about a press on a text field (see pressGesture): when the pointer goes down and when it is released. */
interface GestureObserver {
    /** The first pointer went down. */
    fun onDown()

    /** That pointer was released (or left the event stream). */
    fun onUp()
}
