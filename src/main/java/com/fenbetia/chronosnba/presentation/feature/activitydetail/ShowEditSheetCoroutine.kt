package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.runtime.MutableState

// Hides the sheet, switches it to the edit form and shows it again
class ShowEditSheetCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
) : suspend (TaskScope) -> Unit {
    /**
     * isOpen switches to the edit form between the two sheet calls, so the new content is in place
     * before the sheet reappears.
     */
    override suspend fun invoke(scope: TaskScope) {
        sheetState.hide()
        isOpen.value = ActivityDetailFragment.BottomSheetValue.EDIT_ACTIVITY
        sheetState.show()
    }

}
