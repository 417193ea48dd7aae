/*
 * Selects a timezone on the list fragment and opens its sheet: the timezone becomes the fragment's
 * selection, the show flag turns true, and the fragment launches its sheet coroutine with the
 * given scope, sheet state and visibility state.
 */
package app.timezone.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.alarm2.Timezone
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import kotlinx.coroutines.CoroutineScope

class TimezoneSelectAction(
    private val fragment: TimezonesListFragment,
    private val timezone: Timezone,
    private val showState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val sheetVisible: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    // Every kind performs the same selection.
    override fun invoke() {
        fragment.selectedTimezone = timezone
        showState.value = true
        fragment.launchSheetCoroutine(scope, sheetState, sheetVisible)
    }
}
