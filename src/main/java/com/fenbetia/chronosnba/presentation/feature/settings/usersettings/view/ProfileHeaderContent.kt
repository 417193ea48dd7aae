/*
 * Composable extension on UserSettingsFragment that passes every argument unchanged to
 * SheetContent and adds no layout or logic of its own.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.usersettings.UserSettingsUiState

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UserSettingsFragment.ProfileHeaderContent(
    bottomSheetState: MutableState<*>,
    // UI States
    uiState: UserSettingsUiState,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    navigate: (UserSettingsEvent) -> Unit
) {
    // This matches BottomSheetContent in delegation and argument order, so both entry points
    // render identical sheet content.
    SheetContent(bottomSheetState, uiState, scope, sheetState, navigate)
}
