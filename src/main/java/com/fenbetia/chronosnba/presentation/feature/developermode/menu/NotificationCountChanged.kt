/*
 * Callback for the notification amount picker: it stores the chosen number in the view model's UI
 * state and then closes the bottom sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class NotificationCountChanged(
    private val fragment: DeveloperMenuFragment,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>
) : (Int) -> Unit {
    override fun invoke(amount: Int) {
        val developerMenuFragment = fragment
        val model = developerMenuFragment.viewModel
        // copy replaces only notificationAmount and keeps every other UI field. The state is
        // updated before the sheet is hidden.
        model.updateUiState(model.uiState.copy(notificationAmount = amount))
        DeveloperMenuFragment.hideBottomSheet(developerMenuFragment, coroutineScope, snackbarHostState, dialogState)
    }
}
