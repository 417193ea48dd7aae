package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import app.compose.ComposeNode2

class ResetBottomSheetPickerCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val pickerState: ComposeNode2,
) {
    /**
     * The picker is set to UNKNOWN only after the hide call returns.
     */
    suspend operator fun invoke() {
        // hides the bottom sheet
        sheetState.hide()
        pickerState.value = DeveloperMenuFragment.BottomSheetPicker.UNKNOWN
    }
}
