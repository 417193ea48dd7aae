/*
 * Tap handler for the browsing vibration row. When condition returns true the tap is ignored;
 * otherwise the sheet opens on the vibration picker.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VibrationModePickerAction(
        private val condition: () -> Boolean,
        private val pickerState: MutableState<BottomSheetPicker>,
        private val scope: CoroutineScope,
        private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        if (!condition()) {
            // Assigned before the suspending show is launched, so the picker choice is already set
            // when the sheet opens.
            pickerState.value = BottomSheetPicker.VIBRATION_MODE
            scope.launch { sheetState.show() }
        }
    }
}
