package app.timezone.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class ResetStateCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val visible: MutableState<Any?>,
) {
    // Hides the sheet, then clears what it shows.
    suspend fun run() {
        sheetState.hide()
        // If d() throws or is cancelled, this value is left unchanged.
        visible.value = HiddenSheet
    }
}
