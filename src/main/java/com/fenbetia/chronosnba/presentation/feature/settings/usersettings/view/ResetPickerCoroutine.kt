/*
 * Closes the sheet, then marks that no picker is open by setting the state to UNKNOW.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class ResetPickerCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val state: MutableState<UserSettingsFragment.BottomSheetPicker>
) {
    suspend fun run() {
        // hide() suspends until the sheet is hidden, so the picker state is reset only afterwards;
        // if the coroutine is cancelled during hide, the reset does not happen.
        sheetState.hide()
        state.value = UserSettingsFragment.BottomSheetPicker.UNKNOW
    }
}
