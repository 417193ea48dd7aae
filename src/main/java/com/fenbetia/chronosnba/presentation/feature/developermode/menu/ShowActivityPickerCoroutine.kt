/*
 * Selects the activity-type picker, then suspends until the bottom sheet is shown. Setting the
 * picker first means the sheet opens with that content instead of the previous picker.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class ShowActivityPickerCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<DeveloperMenuFragment.BottomSheetPicker>
) {

    suspend operator fun invoke(){
        pickerState.value = DeveloperMenuFragment.BottomSheetPicker.ACTIVITY_TYPE
        sheetState.show()
    }
}
