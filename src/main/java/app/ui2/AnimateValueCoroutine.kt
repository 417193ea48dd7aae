/*
 * Suspending block that animates the captured Animatable toward the state's newSteps value. The
 * scope argument and the completion parameter are never read, and newSteps is read when the block
 * runs, not when the block is built.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Animates [animatable] to the state's new step count over one second. */
class AnimateValueCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val target: StepsState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target.newSteps.toFloat(), tween(1000))
    }
}
