package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.k4_2
import app.runtime.ComposeState
import app.jobs.TaskScope
import app.zip.CoroutineLauncher

class ShowDeleteConfirmationAction(
    private val sheetState: k4_2,
    private val isOpen: ComposeState<ActivityDetailFragment.BottomSheetValue>,
    private val scope: TaskScope,
) : () -> Unit {
    /**
     * Returns at once. The switch to the confirmation runs later in the given scope.
     */
    override fun invoke() {
        CoroutineLauncher.launch(scope, null, null, ShowDeleteConfirmationCoroutine(sheetState, isOpen), 3)
    }
}
