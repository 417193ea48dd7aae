/*
 * Tap handler for the browsing sound row that opens the sheet on the sound picker unless condition
 * reports the mode as off.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SoundModePickerAction(
        private val condition: () -> Boolean,
        private val pickerState: MutableState<BottomSheetPicker>,
        private val scope: CoroutineScope,
        private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        if (!condition()) {
            // Set before show is launched, so the sheet opens with the sound picker as its
            // content.
            pickerState.value = BottomSheetPicker.SOUND_MODE
            scope.launch { sheetState.show() }
        }
    }
}
