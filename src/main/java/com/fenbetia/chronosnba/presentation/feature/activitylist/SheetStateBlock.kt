/*
 * Collects the view model's stateFlow as Compose state, so each emission recomposes this block.
 * The current value is then passed, with the sheet state and the content selection, to the
 * fragment's ActivityListSheet.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import activitylist.ui.ActivityListUiState

@Composable
fun SheetStateBlock(
    fragment: ActivityListFragment,
    sheetState: ModalBottomSheetState,
    bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>
) {
    val state = fragment.viewModel.stateFlow.collectAsState()
    // The cast throws ClassCastException if the flow holds any other type.
    fragment.ActivityListSheet(
        state.value as ActivityListUiState,
        sheetState,
        bottomSheetState
    )
}
