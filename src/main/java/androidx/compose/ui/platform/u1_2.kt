// Stands for the holder a window's recomposer keeps for the system animation scale: the collector of
// the animator duration scale hands each value to a's d.
package androidx.compose.ui.platform

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.MotionDurationScale

class u1_2(@JvmField val a: Scale) {

    /** The MotionDurationScale of the window's recomposer; d sets its scale factor. */
    class Scale : MotionDurationScale {
        override var scaleFactor: Float by mutableFloatStateOf(1f)

        fun d(value: Float) {
            scaleFactor = value
        }
    }
}
