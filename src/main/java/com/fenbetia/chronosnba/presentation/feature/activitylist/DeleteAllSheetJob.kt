/*
 * Suspending step that reopens the sheet on the delete-all confirmation. If its coroutine is
 * cancelled during the 200 ms wait, neither the content nor the sheet changes.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DeleteAllSheetJob(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>
) {
    suspend operator fun invoke() {
        delay(200)
        // The content is set before show, so the sheet opens already showing the confirmation.
        bottomSheetState.value = ActivityListFragment.BottomSheetState.DELETE_ALL
        sheetState.show()
    }
}
