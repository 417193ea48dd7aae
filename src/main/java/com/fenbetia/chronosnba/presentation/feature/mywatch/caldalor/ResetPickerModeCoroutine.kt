/*
 * Closes the picker sheet and then clears which picker it shows.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker

suspend fun resetPickerMode(
        sheetState: ModalBottomSheetState,
        pickerState: MutableState<BottomSheetPicker>,
) {
    sheetState.hide()
    // Runs only after hide() completes, so the content clears once the sheet is hidden; a
    // cancelled hide skips this step.
    pickerState.value = BottomSheetPicker.UNKNOW
}
