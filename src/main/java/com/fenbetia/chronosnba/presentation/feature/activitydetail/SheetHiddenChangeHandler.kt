/*
 * Answers whether the sheet may move to a requested ModalBottomSheetValue, using the shared sheet
 * value and the sheet state in sheetStateRef.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Vetoes hiding the sheet while the edit sheet is shown and lets the fragment handle the dismissal instead.
 */
internal class SheetHiddenChangeHandler(private val sheetValueState: MutableState<ActivityDetailFragment.BottomSheetValue>, private val fragment: ActivityDetailFragment, private val sheetStateRef: Ref.ObjectRef<ModalBottomSheetState?>, private val scope: CoroutineScope) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(newState: ModalBottomSheetValue): Boolean {
        val currentSheetValue = sheetValueState.value
        // All three must hold; e.g. an Expanded edit sheet asked to go Hidden returns false, while
        // one already Hidden returns true so a settled state isn't refused. A null holder element
        // gives null, which counts as not Hidden.
        if (currentSheetValue == ActivityDetailFragment.BottomSheetValue.EDIT_ACTIVITY && newState == ModalBottomSheetValue.Hidden && sheetStateRef.element?.currentValue != ModalBottomSheetValue.Hidden) {
            fragment.onEditSheetDismissRequest(scope, sheetStateRef.element, sheetValueState)
            return false
        }
        return true
    }
}
