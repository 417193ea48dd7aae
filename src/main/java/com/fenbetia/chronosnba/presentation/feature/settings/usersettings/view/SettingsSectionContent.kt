/*
 * Composable extension on UserSettingsFragment that hands the sheet states and settings UI state
 * to SettingsSection.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.usersettings.UserSettingsUiState

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UserSettingsFragment.SettingsSectionContent(
    sheetState: ModalBottomSheetState,
    bottomSheetState: MutableState<*>,
    // UI States
    uiState: UserSettingsUiState
) {
    // The arguments keep their declared order, and no scope is passed, unlike the sheet and header
    // content composables.
    SettingsSection(sheetState, bottomSheetState, uiState)
}
