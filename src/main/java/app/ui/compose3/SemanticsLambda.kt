package app.ui.compose3

import bounds.FloatBounds
import kotlin.jvm.internal.Lambda
import ranges.RangeUtils
import semantic.RangeInfo
import semantic.SemanticsIndex
import semantic.SemanticsKeys
import semantic.SemanticsTarget

/**
 * Sets the progress range semantics, with [value] clamped into [range].
 */
class SemanticsLambda(
    val value: Float,
    val range: FloatBounds,
    val stepCount: Int,
) : Lambda<Unit>(1), (SemanticsTarget) -> Unit {

    /**
     * The value is clamped before it is reported, so a value of 1.5 with a range of 0 to 1 is
     * announced as 1.0.
     */
    override fun invoke(receiver: SemanticsTarget) {
        val info = RangeInfo((RangeUtils.clamp(value, range) as Number).toFloat(), range, stepCount)
        SemanticsKeys.PROGRESS_RANGE.setValue(receiver, SemanticsIndex.properties[1], info)
    }
}
