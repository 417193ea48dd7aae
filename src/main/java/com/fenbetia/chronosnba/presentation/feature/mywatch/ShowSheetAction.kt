/*
 * Callback that refreshes the bottom sheet by passing the sheet state, the value holder it, the
 * fragment and the scope to MyWatchFragment.updateBottomSheet.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class ShowSheetAction(
    private val state: ModalBottomSheetState,
    private val it: MutableState<Any?>,
    private val fragment: MyWatchFragment,
    private val scope: c0_2
) : () -> Unit {
    override fun invoke() {
        MyWatchFragment.updateBottomSheet(state, it, fragment, scope)
    }
}
