package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Animates [animatable] to the target's current value over one second. */
class AnimateValueCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val target: AnimationTarget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target is read once at the start, so later changes don't retarget. A newer animateTo
        // on the same animatable cancels this one.
        animatable.animateTo(target.value, tween(1000))
    }
}
