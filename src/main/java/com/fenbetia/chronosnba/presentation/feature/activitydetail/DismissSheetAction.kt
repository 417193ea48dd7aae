package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.k4_2
import app.runtime.ComposeState
import app.jobs.TaskScope

class DismissSheetAction(
    private val fragment: ActivityDetailFragment,
    private val scope: TaskScope,
    private val sheetState: k4_2,
    private val isOpen: ComposeState<ActivityDetailFragment.BottomSheetValue>,
) : () -> kotlin.Unit {
    /**
     * Only hides the sheet. Pending edits stay in the view model.
     */
    override fun invoke() {
        with(fragment) { hideBottomSheet(sheetState, isOpen, scope) }
    }
}
