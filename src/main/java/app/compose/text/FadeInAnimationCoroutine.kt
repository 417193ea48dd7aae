/*
 * Suspending function object that snaps the shared animatable to 1 and then animates it down to 0
 * using CursorBlink's animation spec.
 */
package app.compose.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class FadeInAnimationCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.animatable.snapTo(1f)
        this.animatable.animateTo(0f, CursorBlink.animationSpec)
    }
}
