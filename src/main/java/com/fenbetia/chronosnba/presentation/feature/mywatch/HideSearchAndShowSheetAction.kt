/*
 * When invoked, ringWatch(false) is sent to the fragment's view model first, and only afterwards
 * is the bottom sheet refreshed through MyWatchFragment.updateBottomSheet with the four captured
 * values.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class HideSearchAndShowSheetAction(
    private val state: ModalBottomSheetState,
    private val it: MutableState<Any?>,
    private val fragment: MyWatchFragment,
    private val scope: c0_2
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.ringWatch(false)
        MyWatchFragment.updateBottomSheet(state, it, fragment, scope)
    }
}
