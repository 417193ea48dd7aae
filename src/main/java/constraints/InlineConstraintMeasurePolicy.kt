@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// The measure policy of a ConstraintLayout whose constraints an inline DSL writes: the measurer measures
// the children against the constraint set and places them where it solved them.
package constraints

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class InlineConstraintMeasurePolicy(
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the state makes a flip of it measure again.
        remeasureRequesterState.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
        return layout(size.width, size.height) { with(measurer) { performLayout(measurables) } }
    }
}
