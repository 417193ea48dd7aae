package activitydetail

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

// Spring for Dp transitions with a visibility threshold of 0.1 dp.
val ZeroDelayAnimationSpec = { segment: Transition.Segment<*>, c: Composer, changed: Int ->

    c.startReplaceableGroup(-575880366)
    val animationSpec = spring(visibilityThreshold = Dp(0.1f))
    c.endReplaceableGroup()
    animationSpec
}
