/*
 * Decides whether a dismiss request may go ahead: it returns true to allow it, or false after
 * handing the request to the fragment.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class EditSheetDismissAction(private val sheetValueState: MutableState<ActivityDetailFragment.BottomSheetValue>, private val fragment: ActivityDetailFragment, private val sheetStateRef: Ref.ObjectRef<ModalBottomSheetState?>, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        // Only the EDIT_ACTIVITY sheet with unsaved changes goes to onEditSheetDismissRequest; any
        // other sheet, or an unchanged edit sheet, returns true.
        if (sheetValueState.value == ActivityDetailFragment.BottomSheetValue.EDIT_ACTIVITY && fragment.viewModel.hasUnsavedChanges()) {
            fragment.onEditSheetDismissRequest(scope, sheetStateRef.element, sheetValueState)
            return false
        }
        return true
    }
}
