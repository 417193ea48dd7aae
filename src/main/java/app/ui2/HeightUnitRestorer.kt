/*
 * Moves the pager to the entry matching the remembered unit: the height value is rounded to an
 * integer, formatted by the unit, and looked up in the displayed list.
 */
package app.ui2

import androidx.compose.foundation.pager.PagerState as HomeRepository
import androidx.compose.runtime.MutableState
import app.logging.TogLogger
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.math.roundToInt

internal suspend fun restoreHeightUnit(
    unitStore: HomeRepository,
    heightUnit: MutableState<HeightUnit>,
    unitList: MutableState<List<String>>,
    heightValue: MutableState<Number>
) {
    TogLogger.logDebug(TogPrivacy.N, "remember Height Unit = ${heightUnit.value}")
    val storeUnitIndex = unitList.value.indexOf(
        heightUnit.value.toStringWithValue(
            heightValue.value.toFloat().roundToInt()
        )
    )
    // indexOf gives -1 when no entry matches exactly, so the pager is then left where it is.
    if (storeUnitIndex >= 0) {
        unitStore.scrollToPage(storeUnitIndex)
    }
}
