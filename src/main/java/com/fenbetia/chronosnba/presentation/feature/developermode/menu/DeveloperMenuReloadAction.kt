/*
 * Adapts fragment.reload to a no-argument callback: the scope, bottom sheet state and pending flag
 * are fixed at construction and passed unchanged on each call.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class DeveloperMenuReloadAction(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val snackbarState: ModalBottomSheetState,
    private val pendingState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        fragment.reload(scope, snackbarState, pendingState)
    }
}
