/*
 * Click handler that starts ShowEditSheetCoroutine in the stored scope. That coroutine hides the
 * sheet, switches its mode to EDIT_ACTIVITY and shows it again.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.zip.CoroutineLauncher

class OpenEditSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
    private val scope: TaskScope,
) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(scope, null, null, ShowEditSheetCoroutine(sheetState, isOpen), 3)
    }
}
