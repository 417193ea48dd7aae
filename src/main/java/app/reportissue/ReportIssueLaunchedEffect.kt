/*
 * Shows the captured bottom sheet, suspending until the show animation ends.
 */
package app.reportissue

import androidx.compose.material.ModalBottomSheetState

class ReportIssueLaunchedEffect(
    private val state: ModalBottomSheetState
) {
    suspend fun run() {
        state.show()
    }
}
