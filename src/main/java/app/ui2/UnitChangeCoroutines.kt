package app.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Launched by [UnitChangeAction] once the height unit changed: the picker's pager moves to the entry
 * of the converted value in the new unit's list (as [restoreHeightUnit] does).
 */
internal class HeightUnitChangeCoroutine(
    private val state: PagerState,
    private val selectedUnit: MutableState<Enum<*>>,
    private val options: MutableState<List<String>>,
    private val value: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        restoreHeightUnit(state, selectedUnit as MutableState<HeightUnit>, options, value as MutableState<Number>)
    }
}

/**
 * Launched by [UnitChangeAction] once the weight unit changed: the picker's pager moves to the entry
 * of the converted value in the new unit's list; a value the list doesn't hold leaves it where it is.
 */
internal class WeightUnitChangeCoroutine(
    private val state: PagerState,
    private val options: MutableState<List<String>>,
    private val selectedUnit: MutableState<Enum<*>>,
    private val value: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val unit = selectedUnit.value as WeightUnit
        val index = options.value.indexOf(unit.toStringWithValue(value.value.roundToInt()))
        if (index >= 0) {
            state.scrollToPage(index)
        }
    }
}
