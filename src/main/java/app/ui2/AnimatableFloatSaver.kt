package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Saves the steps goal's animated count (a float Animatable) by its current value and restores it as
 * a new Animatable at that value, so the count survives a saved-state restore without animating again.
 */
object AnimatableFloatSaver : Saver<Animatable<Float, AnimationVector1D>, Float> {

    override fun SaverScope.save(value: Animatable<Float, AnimationVector1D>): Float = value.value

    override fun restore(value: Float): Animatable<Float, AnimationVector1D> = Animatable(value)
}
