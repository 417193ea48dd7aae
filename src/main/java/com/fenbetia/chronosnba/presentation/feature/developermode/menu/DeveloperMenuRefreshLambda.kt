/*
 * Refreshes the developer menu when invoked as a plain callback. It passes on the fragment,
 * coroutine scope, bottom sheet state and picker state it holds, unchanged.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DeveloperMenuRefreshLambda(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        DeveloperMenuFragment.refreshDeveloperMenu(fragment, scope, sheetState, pickerState)
    }
}
