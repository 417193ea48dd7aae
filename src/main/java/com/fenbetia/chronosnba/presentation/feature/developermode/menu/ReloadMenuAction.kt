package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.k4_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ReloadMenuAction(
    private val fragment: DeveloperMenuFragment,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: k4_2,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>
) : () -> Unit {
    /**
     * Only hides the bottom sheet through the fragment helper; no menu state is changed here.
     */
    override fun invoke() {
        DeveloperMenuFragment.hideBottomSheet(fragment, coroutineScope, snackbarHostState, dialogState)
    }
}
