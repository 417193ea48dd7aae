/*
 * Shows the bottom sheet, suspending until its show animation finishes.
 */
package app.caldalor

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ExpandJob(state: ModalBottomSheetState) {
    state.show()
}
