package app.onboarding

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.i1_2
import kotlinx.coroutines.CoroutineScope

class DismissAnimationCoroutine(
    val animation: f1.f_2,
    val focusManager: i1_2?,
    val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The order is the animation first, then focus, then the sheet.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        f1.f_2.a(animation)
        // This step is skipped when no focus manager is given.
        focusManager?.a()
        sheetState.show()
    }
}
