package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import app.compose.ComposeNode2
import kotlinx.coroutines.CoroutineScope

/**
 * A no-argument callback that rebuilds the developer menu from the captured fragment, scope and
 * sheet state.
 */
class DeveloperMenuRefreshLambda(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: ComposeNode2,
) : () -> Unit {
    override fun invoke() {
        DeveloperMenuFragment.refreshDeveloperMenu(fragment, scope, sheetState, pickerState)
    }
}
