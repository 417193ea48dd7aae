/*
 * Clears the shown flag, replaces the view model's pendingEdits with the result of
 * WatchSettingsMapper.itemMapper, and then closes the sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.settings.WatchSettingsMapper
import activitydetail.PendingEdits

class ResetPendingEditsAction(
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
            // The cast throws ClassCastException if the mapper returns anything other than a
            // PendingEdits.
            pendingEdits = WatchSettingsMapper.itemMapper.invoke(pendingEdits) as PendingEdits
        }
        with(fragment) { hideBottomSheet(sheetState, isOpen, scope) }
    }
}
