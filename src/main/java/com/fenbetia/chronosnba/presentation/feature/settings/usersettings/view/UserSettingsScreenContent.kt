/*
 * Stores every argument of a UserSettingsScreen call so the screen can be called again with the
 * same values. Each invoke passes the composer it receives. The changedFlags it receives are
 * ignored. Instead, the stored changed value with its lowest bit set goes through
 * updateChangedFlags.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableState
import app.usersettings.UserSettingsUiState

class UserSettingsScreenContent(
    private val fragment: UserSettingsFragment,
    private val modifier: FocusManager,
    private val data: UserSettingsUiState,
    private val snackbarHostState: ModalBottomSheetState,
    private val scope: MutableState<Any?>,
    private val onFirstNameChanged: (String) -> Unit,
    private val onLastNameChanged: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /** Recomposes the screen with the arguments of its first call. */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only composer comes from this call, and every other argument is the one captured at
        // construction.
        UserSettingsFragment.UserSettingsScreen(
            fragment,
            modifier,
            data,
            snackbarHostState,
            scope,
            onFirstNameChanged,
            onLastNameChanged,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
