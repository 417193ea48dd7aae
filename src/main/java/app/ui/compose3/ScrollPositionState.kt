package app.ui.compose3

import androidx.compose.foundation.ScrollState

/** A scroll position and its bounds (Compose's ScrollState). */
typealias ScrollPositionState = ScrollState

/** The current position in pixels. */
fun ScrollPositionState.currentValue(): Int = value

fun ScrollPositionState.isScrolling(): Boolean = isScrollInProgress

/** Reads the largest position the state can reach. */
val ScrollPositionState.maxValueState: MaxValueReader
    get() = MaxValueReader(this)

class MaxValueReader(private val state: ScrollState) {
    /** The current maximum position. */
    fun c(): Int = state.maxValue
}
