package app.compose.text

import androidx.compose.ui.MotionDurationScale

/**
 * A motion duration scale of 1: animations run in this context keep their own durations whatever
 * the system's animator duration setting is (the text cursor's blink must not be scaled).
 */
object FixedMotionScale : MotionDurationScale {
    override val scaleFactor: Float
        get() = 1f
}
