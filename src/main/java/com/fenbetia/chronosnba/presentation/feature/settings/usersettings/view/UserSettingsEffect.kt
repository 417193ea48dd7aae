/*
 * Shows the given modal bottom sheet. ModalBottomSheetState.show suspends until the sheet is
 * shown, and the scope argument is not used.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class UserSettingsEffect(
    private val snackbarHostState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.show()
    }
}
