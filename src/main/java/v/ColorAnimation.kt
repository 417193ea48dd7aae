// animateColorAsState (androidx.compose.animation) for the decompiled Java composables, whose colours are
// packed longs: the state holds the animated colour as an h1.r_2.
package v

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

object ColorAnimation {
    /**
     * animateColorAsState(targetValue, animationSpec, label): bit 1 of defaults (or a null spec) takes
     * the default spring.
     */
    @JvmStatic
    fun animateColor(
        targetValue: Long, animationSpec: AnimationSpec<Color>?, label: String?, composer: Composer, changed: Int,
        defaults: Int,
    ): State<h1.r_2> {
        val body: @Composable () -> State<h1.r_2> = {
            val spec = if (defaults and 0x2 != 0 || animationSpec == null) spring() else animationSpec
            val animated = animateColorAsState(Color(targetValue.toULong()), spec, label ?: "ColorAnimation")
            remember(animated) { derivedStateOf { h1.r_2(animated.value.value.toLong()) } }
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> State<h1.r_2>)(composer, 0)
    }
}
