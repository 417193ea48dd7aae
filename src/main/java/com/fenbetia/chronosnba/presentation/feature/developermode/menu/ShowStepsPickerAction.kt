/*
 * Click action that opens the steps pattern picker by launching ShowStepsPickerCoroutine in the
 * captured scope.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowStepsPickerAction(
    private val snackbarHostState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker>,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // launch returns at once; the dialog state change and sheet opening happen inside the
        // launched coroutine.
        coroutineScope.launch(block = ShowStepsPickerCoroutine(snackbarHostState, dialogState))
    }
}
