/*
 * Suspends until the modal bottom sheet has finished hiding, then sets the shared sheet value to
 * UNKNOWN; the reset runs only after hide returns.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
suspend fun BottomSheetResetCoroutine(
    sheetState: ModalBottomSheetState,
    sheetValue: MutableState<MyWatchFragment.BottomSheetValue>
) {
    sheetState.hide()
    sheetValue.value = MyWatchFragment.BottomSheetValue.UNKNOWN
}
