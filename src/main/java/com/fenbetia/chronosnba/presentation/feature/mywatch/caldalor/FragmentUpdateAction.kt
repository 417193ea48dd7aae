/*
 * No-argument callback with the same body as FragmentRefreshAction: each call passes the captured
 * sheet state, picker state, fragment and scope to CaldaLorFragment.hideSheet to close the picker
 * sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

class FragmentUpdateAction(
        private val sheetState: ModalBottomSheetState,
        private val pickerState: MutableState<BottomSheetPicker>,
        private val fragment: CaldaLorFragment,
        private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        CaldaLorFragment.hideSheet(sheetState, pickerState, fragment, scope)
    }
}
