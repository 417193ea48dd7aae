/*
 * Runs FadeInAnimationCoroutine on the same animatable inside the FixedMotionScale coroutine
 * context, so its snap-then-animate sequence runs under that context element.
 */
package app.compose.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ResetAnimationCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(FixedMotionScale, FadeInAnimationCoroutine(this.animatable))
    }
}
