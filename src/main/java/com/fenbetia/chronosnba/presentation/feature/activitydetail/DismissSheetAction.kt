/*
 * Dismiss handler that closes the bottom sheet through the fragment's hideBottomSheet, using the
 * stored sheet state, mode holder and scope.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope as TaskScope

class DismissSheetAction(
    private val fragment: ActivityDetailFragment,
    private val scope: TaskScope,
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
) : () -> kotlin.Unit {
    override fun invoke() {
        with(fragment) { hideBottomSheet(sheetState, isOpen, scope) }
    }
}
