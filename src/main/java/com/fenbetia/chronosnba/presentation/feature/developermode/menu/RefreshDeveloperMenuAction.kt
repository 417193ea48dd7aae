/*
 * Wraps DeveloperMenuFragment.refresh as a zero-argument callback that holds the fragment, scope,
 * sheet state and picker selection to pass on.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class RefreshDeveloperMenuAction(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<DeveloperMenuFragment.BottomSheetPicker>,
) : () -> Unit {
    /**
     * Each call forwards the same four objects that were given at construction.
     */
    override fun invoke() = DeveloperMenuFragment.refresh(fragment, scope, sheetState, pickerState)
}
