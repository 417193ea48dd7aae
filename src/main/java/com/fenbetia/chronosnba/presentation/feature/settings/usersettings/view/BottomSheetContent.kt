package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.usersettings.UserSettingsUiState

/**
 * Content to be shown in the bottom sheet
 *
 * @param bottomSheetState The state holding what the sheet shows
 * @param uiState The UI State of the settings used for building the content
 * @param scope The scope where the sheet actions are launched
 * @param sheetState The state of the bottom sheet
 * @param navigate To be invoked when a click occurs in an event
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UserSettingsFragment.BottomSheetContent(
    bottomSheetState: MutableState<*>,
    uiState: UserSettingsUiState,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    navigate: (UserSettingsEvent) -> Unit
) {
    // Makes the same SheetContent call as ProfileHeaderContent, with the arguments in the same
    // order.
    SheetContent(bottomSheetState, uiState, scope, sheetState, navigate)
}
