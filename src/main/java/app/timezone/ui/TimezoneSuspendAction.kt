/*
 * Holds a bottom sheet state and, when invoked from a coroutine, suspends until hiding the sheet
 * completes.
 */
package app.timezone.ui

import androidx.compose.material.ModalBottomSheetState

class TimezoneSuspendAction {
    private val state: ModalBottomSheetState

    constructor(state: ModalBottomSheetState) {
        this.state = state
    }

    suspend operator fun invoke() {
        state.hide()
    }
}
