/*
 * Closes the developer menu's bottom sheet and then clears which picker it shows.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class ResetBottomSheetPickerCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // hides the bottom sheet
        sheetState.hide()
        // hide() suspends until the sheet is hidden, so the picker is set to UNKNOWN only after
        // the sheet has closed.
        pickerState.value = DeveloperMenuFragment.BottomSheetPicker.UNKNOWN
    }
}
