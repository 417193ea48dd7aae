package app.compose.text

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes

/**
 * The text cursor's blink (see FadeInAnimationCoroutine): the cursor is fully shown for the first
 * half of each second and hidden for the second half, over and over.
 */
object CursorBlink {
    val animationSpec: AnimationSpec<Float> = infiniteRepeatable(
        animation = keyframes {
            durationMillis = 1000
            1f at 0
            1f at 499
            0f at 500
            0f at 999
        }
    )
}
