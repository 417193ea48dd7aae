/*
 * Stores a picked date as the fake-steps start in the view model's settings, then refreshes the
 * developer menu with the coroutine scope, bottom sheet state and picker state it was built with.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import org.joda.time.DateTime as DateTimeValue
import kotlinx.coroutines.CoroutineScope

class DateRangeSelectedLambda(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
) : (DateTimeValue) -> Unit {
    override fun invoke(start: DateTimeValue) {
        val viewModel = fragment.viewModel
        // Settings are replaced by a copy rather than changed in place, so only fakeStepsStart
        // differs and the settings setter runs.
        viewModel.settings = viewModel.settings.copy(fakeStepsStart = start)
        DeveloperMenuFragment.refreshDeveloperMenu(fragment, scope, sheetState, pickerState)
    }
}
