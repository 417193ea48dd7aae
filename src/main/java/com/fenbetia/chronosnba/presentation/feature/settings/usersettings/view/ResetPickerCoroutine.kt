package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.k4_2
import androidx.compose.runtime.MutableState

class ResetPickerCoroutine(
    private val sheetState: k4_2,
    private val state: MutableState<UserSettingsFragment.BottomSheetPicker>
) {
    suspend fun run() {
        sheetState.d()
        // Runs only after sheetState.d() has completed.
        state.value = UserSettingsFragment.BottomSheetPicker.UNKNOW
    }
}
