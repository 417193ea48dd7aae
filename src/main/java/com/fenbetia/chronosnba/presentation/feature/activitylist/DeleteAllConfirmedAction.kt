/*
 * Runs the confirmed delete-all. It starts deleteAllActivities on the view model's viewModelScope,
 * records a "data_all_deleted" event with data_type "activities", and dismisses the sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAllConfirmedAction(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>,
    private val fragment: ActivityListFragment,
    private val scope: CoroutineScope
) {
    operator fun invoke() {
        // launch does not wait, so the event is tracked and the sheet dismissed before deletion
        // finishes. The view model's coroutineScope is passed as the coroutine context.
        fragment.viewModel.viewModelScope.launch(fragment.viewModel.coroutineScope) { fragment.viewModel.deleteAllActivities() }
        fragment.viewModel.settingsUseCase.trackEvent("data_all_deleted", mapOf("data_type" to "activities"))
        ActivityListFragment.dismissSheet(
            sheetState,
            bottomSheetState,
            fragment,
            scope
        )
    }
}
