/*
 * Composable pass-through: it hands the given list UI state, the modal sheet state and the
 * selected-content holder unchanged to the fragment's ActivityListSheet.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import activitylist.ui.ActivityListUiState

@Composable
fun ActivityListOverlayBlock(
    fragment: ActivityListFragment,
    state: ActivityListUiState,
    sheetState: ModalBottomSheetState,
    bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>
) {
    fragment.ActivityListSheet(
        state,
        sheetState,
        bottomSheetState
    )
}
