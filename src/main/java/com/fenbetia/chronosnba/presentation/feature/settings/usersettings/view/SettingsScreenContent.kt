/*
 * Composable extension on UserSettingsFragment that forwards the focus manager, UI state, both
 * sheet states and both navigation callbacks to ScreenContent unchanged.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.usersettings.UserSettingsUiState
import androidx.compose.ui.focus.FocusManager

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UserSettingsFragment.SettingsScreenContent(
    focusManager: FocusManager,
    uiState: UserSettingsUiState,
    sheetState: ModalBottomSheetState,
    bottomSheetState: MutableState<*>,
    navigate: (UserSettingsEvent) -> Unit,
    navigateBack: (UserSettingsEvent) -> Unit
) {
    // navigate and navigateBack have the same type. Swapping them here would still compile but
    // would send events to the wrong callback.
    ScreenContent(
        focusManager,
        uiState,
        sheetState,
        bottomSheetState,
        navigate,
        navigateBack
    )
}
