/*
 * No-argument callback that closes the picker sheet by passing the sheet state, picker state,
 * fragment and scope captured at construction to CaldaLorFragment.hideSheet; each call makes the
 * same request.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

class FragmentRefreshAction(
        private val sheetState: ModalBottomSheetState,
        private val pickerState: MutableState<BottomSheetPicker>,
        private val fragment: CaldaLorFragment,
        private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        CaldaLorFragment.hideSheet(sheetState, pickerState, fragment, scope)
    }
}
