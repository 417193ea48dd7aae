/*
 * Click handler that passes the stored fragment, scope, sheet state and mode holder to
 * ActivityDetailFragment.reloadSheet.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope as TaskScope

class ReloadSheetAction(
    private val fragment: ActivityDetailFragment,
    private val scope: TaskScope,
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
) : () -> kotlin.Unit {
    override fun invoke() {
        ActivityDetailFragment.reloadSheet(fragment, scope, sheetState, isOpen)
    }
}
