/*
 * Wraps dismissal as a no-argument callable. It keeps the sheet state, the content selection, the
 * fragment and the scope, and on invoke passes them all to ActivityListFragment.dismissSheet.
 */
package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SheetDismissAction(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<ActivityListFragment.BottomSheetState>,
    private val fragment: ActivityListFragment,
    private val scope: CoroutineScope
) {
    operator fun invoke() {
        ActivityListFragment.dismissSheet(
            sheetState,
            bottomSheetState,
            fragment,
            scope
        )
    }
}
