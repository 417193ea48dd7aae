/*
 * Both branches first publish the new option list and unit, then rewrite value and launch a
 * coroutine built from the same state objects. The conversion treats the current value as an
 * amount in the other unit.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Switches to [targetUnit]: rebuilds the option list, converts the current value
 * and launches the follow-up coroutine. Mode 0 handles height, any other mode weight.
 */
class UnitChangeAction(
    val options: MutableState<List<String>>,
    val targetUnit: Enum<*>,
    val selectedUnit: MutableState<Enum<*>>,
    val value: MutableState<Float>,
    val scope: CoroutineScope,
    val state: androidx.compose.foundation.pager.PagerState,
    val mode: Int,
) : () -> Unit {
    private fun applyHeightUnit() {

        // Throws ClassCastException when mode and targetUnit disagree, for example mode 0 with a
        // WeightUnit.
        val unit = targetUnit as HeightUnit

        // Produces one label per step of unit.min..unit.max, inclusive, and an empty list when min
        // exceeds max.
        val list = (unit.min..unit.max).map { unit.toStringWithValue(it) }

        options.value = list
        selectedUnit.value = unit

        // Switching to centimeters turns 70 into 177.8, and switching to feet turns it back. The
        // launch happens inside also, after value is written.
        when (unit) {
                HeightUnit.CENTIMETERS -> value.value * 2.54F
                HeightUnit.FEET -> value.value / 2.54F
            }.also {
                value.value = it
                scope.launch(block = HeightUnitChangeCoroutine(state, selectedUnit, options, value))
            }
    }

    private fun applyWeightUnit() {

        val unit = targetUnit as WeightUnit

        val list = (unit.min..unit.max).map { unit.toStringWithValue(it) }

        options.value = list
        selectedUnit.value = unit

        value.value = when (unit) {
            // Switching to pounds turns 80 into 176.4, and switching to kilograms divides by 2.205
            // to give 80 again.
            WeightUnit.POUNDS -> value.value * 2.205F
            WeightUnit.KILOGRAMS -> value.value / 2.205F
        }

        scope.launch(block = WeightUnitChangeCoroutine(state, options, selectedUnit, value))
    }

    fun applyUnit() {
        if (mode == 0) applyHeightUnit() else applyWeightUnit()
    }

    override fun invoke() = applyUnit()
}
