/*
 * Launches the imported loadActivityDetails extension only when the view model reports pending
 * changes, then closes the sheet without waiting. It matches the dismiss-with-save path except
 * that it leaves the show flag alone.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.zip.CoroutineLauncher
import activitydetail.loadActivityDetails

class SaveAndDismissAction(
    private val fragment: ActivityDetailFragment,
    private val scope: TaskScope,
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
) : () -> kotlin.Unit {
    override fun invoke() {
        val model = with(fragment) { fragment.viewModel() }
        with(model) {
            if (hasPendingChanges()) {
                CoroutineLauncher.launch(coroutineScope.value as TaskScope, null, null, { model.loadActivityDetails() }, 3)
            }
        }
        with(fragment) { hideBottomSheet(sheetState, isOpen, scope) }
    }
}
