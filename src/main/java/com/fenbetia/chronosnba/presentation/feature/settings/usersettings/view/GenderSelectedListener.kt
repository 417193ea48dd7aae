/*
 * Takes the gender chosen in the picker, closes the bottom sheet first, then starts
 * SaveGenderAction with that gender on the view model's ioDispatcher inside viewModelScope.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import app.usersettings.SaveGenderAction
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class GenderSelectedListener(
    private val fragment: UserSettingsFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val state: MutableState<UserSettingsFragment.BottomSheetPicker>
) : Function1<Gender, Unit> {
    override fun invoke(gender: Gender) {
        UserSettingsFragment.closeBottomSheet(fragment, scope, sheetState, state)
        val viewModel: UserSettingsViewModel = fragment.viewModel
        // The fragment's viewModel is read when the call happens, not stored, so the listener uses
        // whichever view model the fragment holds when the choice is made.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher, block = SaveGenderAction(viewModel, gender))
    }
}
