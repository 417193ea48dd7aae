/*
 * Click handler that closes the bottom sheet. It does this by calling the fragment's
 * hideBottomSheet with the sheet state, mode holder and scope stored when the handler was built.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope as TaskScope

class CloseSheetAction(
    private val fragment: ActivityDetailFragment,
    private val scope: TaskScope,
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
) : () -> kotlin.Unit {
    override fun invoke() {
        with(fragment) { hideBottomSheet(sheetState, isOpen, scope) }
    }
}
