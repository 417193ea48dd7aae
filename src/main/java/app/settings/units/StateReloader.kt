package app.settings.units

import androidx.compose.material.ModalBottomSheetState
import app.compose.ComposeNode2

class StateReloader(
    private val store: ModalBottomSheetState,
    private val state: ComposeNode2,
) {

    /**
     * Clears the picker selection only after store.d() has returned.
     */
    suspend fun reload() {
        store.hide()
        state.setValue(NoUnitPicker.INSTANCE)
    }
}
