/*
 * Click handler for deleting the activity. It logs the click, launches the deletion coroutine in
 * the view model's scope, closes the sheet and navigates up, in that order.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.jobs.ActivityNavigator
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.logging.TogLogger
import app.zip.CoroutineLauncher
import activitydetail.DeleteActivityCoroutine
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class DeleteActivityAction(
    private val fragment: ActivityDetailFragment,
    private val scope: TaskScope,
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
) : () -> Unit {
    override fun invoke() {
        TogLogger.logDebug(TogPrivacy.N, "Clicked Delete activity")
        val model = with(fragment) { fragment.viewModel() }
        with(model) {
            // Only starts the deletion; the sheet closes and navigation runs straight away without
            // waiting for it to finish.
            CoroutineLauncher.launch(coroutineScope.value as TaskScope, null, null, DeleteActivityCoroutine(model, null), 3)
        }
        with(fragment) { hideBottomSheet(sheetState, isOpen, scope) }
        ActivityNavigator.findNavigator(fragment).navigateUp()
    }
}
