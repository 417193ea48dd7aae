/*
 * Hides the modal sheet, then resets the picker to UNKNOWN.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun resetBottomSheetPicker(
    sheetState: ModalBottomSheetState,
    pickerState: MutableState<FakeNbaGameFragment.BottomSheetPicker?>,
) {
    // hide suspends until its animation ends, so the picker resets only after the sheet is hidden.
    sheetState.hide()
    pickerState.value = FakeNbaGameFragment.BottomSheetPicker.UNKNOWN
}
