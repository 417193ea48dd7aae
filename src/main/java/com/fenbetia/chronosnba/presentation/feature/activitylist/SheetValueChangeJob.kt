package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on each change of the sheet's current value: once the sheet is Hidden (by code or by a
 * gesture) its content is reset and the bottom bar is shown again. Any other value does nothing.
 */
class SheetValueChangeJob(
    private val sheetState: ModalBottomSheetState,
    private val fragment: ActivityListFragment,
    private val scope: CoroutineScope,
    private val bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            ActivityListFragment.dismissSheet(sheetState, bottomSheetState, fragment, scope)
            // The bottom bar comes back only after the sheet has been dismissed.
            activity.viewModel.setNavBarVisibility(true)
        }
    }
}
