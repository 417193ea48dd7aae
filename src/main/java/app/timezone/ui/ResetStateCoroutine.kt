package app.timezone.ui

import androidx.compose.material.k4_2
import androidx.compose.runtime.MutableState

class ResetStateCoroutine(
    private val sheetState: k4_2,
    private val visible: MutableState<Any?>,
) {
    // Hides the sheet, then clears what it shows.
    suspend fun run() {
        sheetState.d()
        // If d() throws or is cancelled, this value is left unchanged.
        visible.value = HiddenSheet
    }
}
