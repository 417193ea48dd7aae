/*
 * Opens the activity-type picker sheet from a plain, non-suspending click. invoke launches a
 * coroutine in the given scope that runs ShowActivityPickerCoroutine, so the call returns before
 * the sheet has finished showing.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowActivityPickerAction(
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<DeveloperMenuFragment.BottomSheetPicker>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val showPicker = ShowActivityPickerCoroutine(sheetState, pickerState)
            showPicker.invoke()
        }
    }
}
