package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Returns the animated value, as a Float for mode 0 and truncated to an Int otherwise. */
class AnimatedValueGetter(
    val animatable: Animatable<Float, AnimationVector1D>,
    val mode: Int
) : () -> Any {
    /**
     * toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. Either result is boxed
     * because the return type is Any.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> animatable.value
            else -> animatable.value.toInt()
        }
    }
}
