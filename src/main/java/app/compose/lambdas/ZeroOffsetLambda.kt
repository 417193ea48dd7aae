/*
 * Supplies an animation spec for a transition segment. It ignores the segment and the changed bits
 * and returns a spring spec built from fixed arguments.
 */
package app.compose.lambdas

import androidx.compose.animation.core.Transition.Segment as TransitionSegment
import animspec.SpringSpecs
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ZeroOffsetLambda : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(p2: Any?, p3: Any?, p4: Any?): Any? {
    p2 as TransitionSegment
    val composer = p3 as Composer
    (p4 as Number).toInt()
    val composerImpl = composer as Composer
    // The start and end calls must stay paired around the spec creation so the composer's group
    // stack stays balanced.
    composerImpl.startReplaceableGroup(-895531546)
    val spec = SpringSpecs.spring(0.0f, 7, null)
    composerImpl.endGroup(false)
    return spec
  }

  companion object {
    @JvmField
    val INSTANCE = ZeroOffsetLambda()
  }
}
