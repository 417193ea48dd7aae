/*
 * Hides the sheet if a state exists, then resets the value to UNKNOWN; the reset runs after hide()
 * returns, and also when the state is null.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun hideBottomSheetCoroutine(sheetState: ModalBottomSheetState?, sheetValueState: MutableState<ActivityDetailFragment.BottomSheetValue>) {
    sheetState?.hide()
    sheetValueState.value = ActivityDetailFragment.BottomSheetValue.UNKNOWN
}
