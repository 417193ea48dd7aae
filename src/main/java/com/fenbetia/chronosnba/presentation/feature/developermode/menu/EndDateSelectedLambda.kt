/*
 * Stores a picked date as the fake-steps end in the view model's settings, then refreshes the
 * developer menu with the coroutine scope, bottom sheet state and picker state it was built with.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import org.joda.time.DateTime as DateTimeValue
import kotlinx.coroutines.CoroutineScope

class EndDateSelectedLambda(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
) : (DateTimeValue) -> Unit {
    override fun invoke(end: DateTimeValue) {
        val viewModel = fragment.viewModel
        // Only fakeStepsEnd changes in the copied settings. Whether it lies before the start is
        // settled later, when the steps are loaded.
        viewModel.settings = viewModel.settings.copy(fakeStepsEnd = end)
        DeveloperMenuFragment.refreshDeveloperMenu(fragment, scope, sheetState, pickerState)
    }
}
