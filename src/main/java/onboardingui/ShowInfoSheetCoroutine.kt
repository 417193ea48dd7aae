package onboardingui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the onboarding info sheet that OnboardingInfoClickHandler picked: the field being edited
 * loses focus and the keyboard closes first, so the sheet is not drawn under it.
 */
@OptIn(ExperimentalMaterialApi::class)
class ShowInfoSheetCoroutine(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusManager.clearFocus()
        keyboardController?.hide()
        sheetState.show()
    }
}
