package app.settings.units

import androidx.compose.material.k4_2
import app.compose.ComposeNode2

class StateReloader(
    private val store: k4_2,
    private val state: ComposeNode2,
) {

    /**
     * Clears the picker selection only after store.d() has returned.
     */
    suspend fun reload() {
        store.d()
        state.setValue(NoUnitPicker)
    }
}
