/*
 * Composable pass-through: it hands the modal sheet state, the holder for which sheet content is
 * selected, and the coroutine scope unchanged to the fragment's ActivityListContent.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
fun ActivityListContentBlock(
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
