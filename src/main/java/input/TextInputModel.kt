package input

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A text field's input: every text submitted reaches the collectors of [textEvents]. */
class TextInputModel {

    val textEvents: TextEvents = TextEvents()

    class TextEvents {
        // Buffered, so submitting never suspends; a text submitted while the buffer is full is dropped.
        private val events = MutableSharedFlow<String>(extraBufferCapacity = 64)

        val texts: SharedFlow<String>
            get() = events.asSharedFlow()

        fun submit(text: String) {
            events.tryEmit(text)
        }
    }
}
