/*
 * Opens the passed modal bottom sheet and suspends until it is shown.
 */
package app.settings.units

import androidx.compose.material.ModalBottomSheetState

suspend fun UnitsFormatsEffectE(state: ModalBottomSheetState) {
    state.show()
}
