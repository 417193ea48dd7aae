/*
 * Callback that passes its captured sheet state, sheet value, fragment and scope straight to
 * MyWatchFragment.updateBottomSheet when invoked, with no other work.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class ShowSheetFromSearchAction(
    private val sheetState: ModalBottomSheetState,
    private val sheetValue: MutableState<Any?>,
    private val fragment: MyWatchFragment,
    private val scope: c0_2
) : () -> Unit {
    override fun invoke() {
        MyWatchFragment.updateBottomSheet(sheetState, sheetValue, fragment, scope)
    }
}
