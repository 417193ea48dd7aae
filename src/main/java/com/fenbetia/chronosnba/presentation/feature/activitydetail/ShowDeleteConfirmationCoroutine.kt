package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.runtime.MutableState

// Hides the sheet, switches it to the delete confirmation and shows it again
class ShowDeleteConfirmationCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
) : suspend (TaskScope) -> Unit {
    /**
     * The content switches to the delete confirmation between the two sheet calls, before the
     * sheet reappears.
     */
    override suspend fun invoke(scope: TaskScope) {
        sheetState.hide()
        isOpen.value = ActivityDetailFragment.BottomSheetValue.DELETE_ACTIVITY_CONFIRMATION
        sheetState.show()
    }

}
