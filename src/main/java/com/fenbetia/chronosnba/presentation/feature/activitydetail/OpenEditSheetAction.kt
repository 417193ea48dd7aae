package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.k4_2
import app.runtime.ComposeState
import app.jobs.TaskScope
import app.zip.CoroutineLauncher

class OpenEditSheetAction(
    private val sheetState: k4_2,
    private val isOpen: ComposeState<ActivityDetailFragment.BottomSheetValue>,
    private val scope: TaskScope,
) : () -> Unit {
    /**
     * Returns at once. The sheet switch happens later in the given scope.
     */
    override fun invoke() {
        CoroutineLauncher.launch(scope, null, null, ShowEditSheetCoroutine(sheetState, isOpen), 3)
    }
}
