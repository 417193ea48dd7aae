/*
 * Sets the sheet value before showing, so the content keyed on it is in place when the sheet
 * opens.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal suspend fun showBottomSheetCoroutine(sheetValueState: MutableState<ActivityDetailFragment.BottomSheetValue>, targetValue: ActivityDetailFragment.BottomSheetValue, sheetStateRef: Ref.ObjectRef<ModalBottomSheetState?>) {
    sheetValueState.value = targetValue
    // A null element makes this cast throw, after targetValue is already stored.
    val sheetState = sheetStateRef.element as ModalBottomSheetState
    sheetState.show()
}
