/*
 * Sets the progress-bar range semantics on a node from a captured value, range and step count,
 * keeping the reported current value inside the range.
 */
package app.ui.compose3

import kotlin.ranges.ClosedFloatingPointRange as FloatBounds
import kotlin.jvm.internal.Lambda
import ranges.RangeUtils
import androidx.compose.ui.semantics.ProgressBarRangeInfo as RangeInfo
import semantic.SemanticsIndex
import androidx.compose.ui.semantics.SemanticsProperties as SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsTarget

/**
 * Sets the progress range semantics, with [value] clamped into [range].
 */
class SemanticsLambda(
    val value: Float,
    val range: FloatBounds,
    val stepCount: Int,
) : Lambda<Unit>(1), (SemanticsTarget) -> Unit {

    override fun invoke(receiver: SemanticsTarget) {
        // The value is clamped into the range first; for example, 1.5 with a range of 0 to 1 is
        // reported as 1.0. stepCount is passed through unchanged.
        val info = RangeInfo((RangeUtils.clamp(value, range) as Number).toFloat(), range, stepCount)
        SemanticsKeys.ProgressBarRangeInfo.setValue(receiver, SemanticsIndex.properties[1], info)
    }
}
