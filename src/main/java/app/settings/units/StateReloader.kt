/*
 * Hides the bottom sheet, suspending until the hide finishes, then resets the shared state to
 * NoUnitPicker.INSTANCE.
 */
package app.settings.units

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class StateReloader(
    private val store: ModalBottomSheetState,
    private val state: MutableState<Any?>,
) {

    suspend fun reload() {
        store.hide()
        state.value = NoUnitPicker.INSTANCE
    }
}
