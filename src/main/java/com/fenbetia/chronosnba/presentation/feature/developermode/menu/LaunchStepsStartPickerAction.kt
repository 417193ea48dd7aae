/*
 * A zero-argument callback that opens the bottom sheet on the steps-start picker, using the sheet
 * state, the shared picker selection and a coroutine scope.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class LaunchStepsStartPickerAction(
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<DeveloperMenuFragment.BottomSheetPicker>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // show() suspends, so this runs in a coroutine launched on the scope and invoke does not
        // wait.
        scope.launch {
            // The picker is set first, so the sheet shows the start picker when it opens.
            pickerState.value = DeveloperMenuFragment.BottomSheetPicker.STEPS_START
            sheetState.show()
        }
    }
}
