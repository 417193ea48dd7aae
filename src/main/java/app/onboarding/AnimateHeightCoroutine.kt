/*
 * Animates a shared height value to a fixed target as a coroutine body that can be passed to
 * launch. The Animatable is read from the MutableState only when the body runs, so the instance
 * the state holds at that moment is the one that gets animated.
 */
package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimateHeightCoroutine(
    val heightState: MutableState<Animatable<Float, AnimationVector1D>>,
    val targetHeight: Float,
    val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the animation ends. If another animateTo or snapTo starts on the same
     * Animatable, this animation is cancelled.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Takes 1,000 ms with tween's default easing and settles at targetHeight.
        heightState.value.animateTo(
            targetHeight,
            tween(durationMillis = 1_000)
        )
    }
}
