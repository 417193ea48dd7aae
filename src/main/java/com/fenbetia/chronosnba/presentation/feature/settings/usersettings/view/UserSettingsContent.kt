/*
 * Builds the settings screen for the fragment. It collects the view model's UI state, keeps the
 * picker state across recompositions, and derives the picker UI model from both. It then passes
 * these, with picker callbacks, to the screen, the picker bottom sheet and the overlay, drawn in
 * that order.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import callbacks.PickerCallbacks
import derivations.PickerUiModelCalculation
import flows.collectUiState
import theme.AppTheme

// id 0 draws the settings screen, any other id wraps it in the app theme
class UserSettingsContent(
    private val fragment: UserSettingsFragment,
    private val id: Int
) {
    @Composable
    operator fun invoke() {
        when (id) {
            0 -> {
                val pdState = collectUiState(fragment.viewModel.uiState)
                val pickerState = remember { mutableStateOf(PickerDefaults.initial) }
                // derivedStateOf recomputes the model only when a state it reads changes, and
                // remember keeps that derived state for the life of the composition.
                val pickerUiModel = remember { derivedStateOf(PickerUiModelCalculation(8, pdState, pickerState)) }
                // Keyed on pickerState, so the handlers are rebuilt only if a different state
                // object appears.
                val actionHandler = remember(pickerState) { PickerCallbacks.create(pickerState, 15) }
                fragment.UserSettingsScreen(pdState.value, UserSettingsActionAdapter(fragment.viewModel), actionHandler)
                val onClickPicker = remember(pickerState) { PickerCallbacks.create(pickerState, 16) }
                UserSettingsFragment.PickerBottomSheet(fragment, pickerUiModel.value, onClickPicker)
                fragment.Overlay()
            }
            else -> AppTheme {
                UserSettingsContent(fragment, 0)()
            }
        }
    }
}
