package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.k4_2
import app.compose.ComposeNode2

class ResetBottomSheetPickerCoroutine(
    private val sheetState: k4_2,
    private val pickerState: ComposeNode2,
) {
    /**
     * The picker is set to UNKNOWN only after the hide call returns.
     */
    suspend operator fun invoke() {
        // hides the bottom sheet
        sheetState.d()
        pickerState.value = DeveloperMenuFragment.BottomSheetPicker.UNKNOWN
    }
}
