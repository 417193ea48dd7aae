package app.onboarding

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

class DismissAnimationCoroutine(
    val animation: FocusManager,
    val focusManager: SoftwareKeyboardController?,
    val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The order is the focus first (cleared), then the keyboard (hidden), then the sheet.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        animation.clearFocus()
        // This step is skipped when no keyboard controller is given.
        focusManager?.hide()
        sheetState.show()
    }
}
