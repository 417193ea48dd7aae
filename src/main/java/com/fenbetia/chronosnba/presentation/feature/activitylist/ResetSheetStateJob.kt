/*
 * Suspending step that closes the sheet and then clears its content selection back to DEFAULT.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class ResetSheetStateJob(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>
) {
    suspend operator fun invoke() {
        sheetState.hide()
        // Runs only after hide returns, so the content does not switch while the sheet is still
        // animating closed. If the coroutine is cancelled during hide, this reset is skipped.
        bottomSheetState.value = ActivityListFragment.BottomSheetState.DEFAULT
    }
}
