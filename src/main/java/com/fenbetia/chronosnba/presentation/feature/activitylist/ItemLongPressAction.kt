/*
 * Opens the context menu sheet on a long press. An empty activity list makes it do nothing.
 * Otherwise it hides the main activity's navigation bar, selects CONTEXT_MENU and launches the
 * sheet's show animation in the given scope.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import activitylist.ui.ActivityListUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemLongPressAction(
    private val state: ActivityListUiState,
    private val fragment: ActivityListFragment,
    private val bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    operator fun invoke() {
        if (state.listActivities.isNotEmpty()) {
            // The cast fails if the fragment is not attached to a MainActivity.
            val activity = fragment.activity as MainActivity
            activity.viewModel.setNavBarVisibility(false)
            bottomSheetState.value = ActivityListFragment.BottomSheetState.CONTEXT_MENU
            // Launched because show suspends until the animation ends, and invoke is not a suspend
            // function.
            scope.launch { sheetState.show() }
        }
    }
}
