package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SetHeightCoroutine(
    val heightState: MutableState<Animatable<Float, AnimationVector1D>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Jumps straight to 320 with no animation, and stops any animation still running.
        heightState.value.snapTo(320f)
    }
}
