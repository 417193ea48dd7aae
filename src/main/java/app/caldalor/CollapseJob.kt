/*
 * Hides the bottom sheet, suspending until its hide animation finishes.
 */
package app.caldalor

import androidx.compose.material.ModalBottomSheetState

internal suspend fun CollapseJob(state: ModalBottomSheetState) {
    state.hide()
}
