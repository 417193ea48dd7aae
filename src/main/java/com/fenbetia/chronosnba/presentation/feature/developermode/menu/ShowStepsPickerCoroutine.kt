/*
 * Coroutine body that selects the steps pattern picker in dialogState and then shows the modal
 * bottom sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ShowStepsPickerCoroutine(
    private val snackbarHostState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The picker is set before show() so the sheet opens on the right content; show() suspends
        // until the sheet is shown or the coroutine is cancelled.
        dialogState.value = DeveloperMenuFragment.BottomSheetPicker.STEPS_PATTERN
        snackbarHostState.show()
    }
}
