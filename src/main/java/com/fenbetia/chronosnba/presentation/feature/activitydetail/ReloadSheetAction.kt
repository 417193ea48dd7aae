package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.k4_2
import app.runtime.ComposeState
import app.jobs.TaskScope

class ReloadSheetAction(
    private val fragment: ActivityDetailFragment,
    private val scope: TaskScope,
    private val sheetState: k4_2,
    private val isOpen: ComposeState<ActivityDetailFragment.BottomSheetValue>,
) : () -> kotlin.Unit {
    /**
     * Delegates to the fragment's reloadSheet with the same sheet state and scope.
     */
    override fun invoke() {
        ActivityDetailFragment.reloadSheet(fragment, scope, sheetState, isOpen)
    }
}
