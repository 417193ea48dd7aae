package app.compose.lambdas

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * What WidgetDrawLambda's placement kind (0) reads from the node it places for: the deferred offset
 * animation of a transition, the spec each segment animates with, and the offset the content
 * should reach in a given transition state for a measured size.
 */
class OffsetAnimationNode(
    @JvmField val animation: Transition<Any?>.DeferredAnimation<IntOffset, AnimationVector2D>,
    @JvmField val transitionSpec: (Transition.Segment<Any?>) -> FiniteAnimationSpec<IntOffset>,
    @JvmField val targetOffsetByState: (Any?, IntSize) -> IntOffset,
)

/**
 * The target of the node's offset animation for one transition state. size is the measured size,
 * packed as an IntSize is (width in the high 32 bits, height in the low ones). kind 1 is the only
 * kind: the node's own target offset.
 */
class TargetOffsetLambda(
    @JvmField val node: OffsetAnimationNode,
    @JvmField val size: Long,
    @JvmField val kind: Int,
) : (Any?) -> IntOffset {
    override fun invoke(state: Any?): IntOffset =
        node.targetOffsetByState(state, IntSize((size shr 32).toInt(), size.toInt()))
}
