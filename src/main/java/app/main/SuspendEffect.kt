/*
 * Hides the modal bottom sheet and suspends until the hide animation finishes.
 */
package app.main

import androidx.compose.material.ModalBottomSheetState

private suspend fun SuspendEffect(container: ModalBottomSheetState) {
    container.hide()
}
