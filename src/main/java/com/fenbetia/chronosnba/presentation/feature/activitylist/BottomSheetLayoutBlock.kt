/*
 * Composable pass-through for the sheet slot: it forwards the sheet state, the selected-content
 * holder and the scope unchanged to the fragment's ActivityListContent.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
fun BottomSheetLayoutBlock(
    fragment: ActivityListFragment,
    sheetState: ModalBottomSheetState,
    bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>,
    scope: CoroutineScope
) {
    fragment.ActivityListContent(
        sheetState,
        bottomSheetState,
        scope
    )
}
