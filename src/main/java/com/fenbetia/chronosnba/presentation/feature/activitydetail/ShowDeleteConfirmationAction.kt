/*
 * Click handler that starts ShowDeleteConfirmationCoroutine in the stored scope. That coroutine
 * hides the sheet, switches it to the delete confirmation and shows it again.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.zip.CoroutineLauncher

class ShowDeleteConfirmationAction(
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
    private val scope: TaskScope,
) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(scope, null, null, ShowDeleteConfirmationCoroutine(sheetState, isOpen), 3)
    }
}
