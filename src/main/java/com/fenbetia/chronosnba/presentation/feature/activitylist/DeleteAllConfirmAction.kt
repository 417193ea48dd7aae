/*
 * Moves from the open sheet to the delete-all confirmation. It first dismisses the sheet through
 * ActivityListFragment.dismissSheet. It then launches DeleteAllSheetJob, which waits 200 ms before
 * switching the content to DELETE_ALL and showing the sheet again.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAllConfirmAction(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>,
    private val fragment: ActivityListFragment,
    private val scope: CoroutineScope
) {
    operator fun invoke() {
        ActivityListFragment.dismissSheet(
            sheetState,
            bottomSheetState,
            fragment,
            scope
        )
        // Launched so invoke returns at once; the job's delay runs after dismissSheet has been
        // called.
        scope.launch { DeleteAllSheetJob(sheetState, bottomSheetState)() }
    }
}
