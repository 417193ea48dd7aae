/*
 * Receives the date picked in the bottom sheet, closes the sheet, and passes the date to
 * SaveBirthDateAction. That action runs as a coroutine in the view model's scope on its
 * ioDispatcher.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.usersettings.SaveBirthDateAction
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import kotlin.jvm.functions.Function1

class DateSelectedListener(
    private val fragment: UserSettingsFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val state: MutableState<UserSettingsFragment.BottomSheetPicker>
) : Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        UserSettingsFragment.closeBottomSheet(fragment, scope, sheetState, state)
        val viewModel: UserSettingsViewModel = fragment.viewModel
        // The launch returns at once, so the sheet closes without waiting for the save, and the
        // job belongs to the view model's scope rather than the stored one.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher, block = SaveBirthDateAction(viewModel, date))
    }
}
