/*
 * Action that only hides the developer menu's bottom sheet with
 * DeveloperMenuFragment.hideBottomSheet, using its captured fragment, coroutine scope, sheet state
 * and dialog state, and leaving UI state unchanged.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ReloadMenuAction(
    private val fragment: DeveloperMenuFragment,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>
) : () -> Unit {
    override fun invoke() {
        DeveloperMenuFragment.hideBottomSheet(fragment, coroutineScope, snackbarHostState, dialogState)
    }
}
