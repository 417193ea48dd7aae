// The holder of an animated position: the router's kind 4 (an animation's (value, velocity)
// callback, app.core.ComposeLambda) writes each animated value to e_2.
package n0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class AnimatedPosition(initialPosition: Float = 0f) {
    @JvmField
    val e_2: MutableFloatState = mutableFloatStateOf(initialPosition)
}
