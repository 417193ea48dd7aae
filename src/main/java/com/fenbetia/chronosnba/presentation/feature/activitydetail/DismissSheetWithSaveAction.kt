/*
 * Clears the shown flag, starts the imported loadActivityDetails extension in the view model's
 * scope, but only when hasPendingChanges reports edits, and then closes the sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope as TaskScope
import activitydetail.loadActivityDetails
import app.zip.CoroutineLauncher

class DismissSheetWithSaveAction(
    private val showFlag: MutableState<Boolean>,
    private val fragment: ActivityDetailFragment,
    private val scope: TaskScope,
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
) : () -> kotlin.Unit {
    override fun invoke() {
        showFlag.value = false
        val model = with(fragment) { fragment.viewModel() }
        with(model) {
            if (hasPendingChanges()) {
                // The launch does not block, so the sheet closes while that work is still running.
                CoroutineLauncher.launch(coroutineScope.value as TaskScope, null, null, { model.loadActivityDetails() }, 3)
            }
        }
        with(fragment) { hideBottomSheet(sheetState, isOpen, scope) }
    }
}
