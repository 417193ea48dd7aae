package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.k4_2
import app.jobs.TaskScope
import app.runtime.ComposeState

// Hides the sheet, switches it to the edit form and shows it again
class ShowEditSheetCoroutine(
    private val sheetState: k4_2,
    private val isOpen: ComposeState<ActivityDetailFragment.BottomSheetValue>,
) : suspend (TaskScope) -> Unit {
    /**
     * isOpen switches to the edit form between the two sheet calls, so the new content is in place
     * before the sheet reappears.
     */
    override suspend fun invoke(scope: TaskScope) {
        sheetState.d()
        isOpen.value = ActivityDetailFragment.BottomSheetValue.EDIT_ACTIVITY
        sheetState.e()
    }

}
