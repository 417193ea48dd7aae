/*
 * Suspends on sheetState.hide() and only after it returns sets the shared pickerState to UNKNOW;
 * if hide does not complete normally, the picker value is left as it was.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class ResetPickerCoroutine(private val sheetState: ModalBottomSheetState, private val pickerState: MutableState<Any?>) {
    suspend operator fun invoke(scope: c0_2) {
        sheetState.hide()
        pickerState.value = SensorsSettingsFragment.BottomSheetPicker.UNKNOW
    }
}
