/*
 * No-argument action that only closes the developer menu's bottom sheet through
 * DeveloperMenuFragment.hideBottomSheet, passing along the fragment, scope, sheet state and dialog
 * state it captured. It changes no UI state.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class MenuRefreshAction(
    private val fragment: DeveloperMenuFragment,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>
) : () -> Unit {
    override fun invoke() {
        DeveloperMenuFragment.hideBottomSheet(fragment, coroutineScope, snackbarHostState, dialogState)
    }
}
