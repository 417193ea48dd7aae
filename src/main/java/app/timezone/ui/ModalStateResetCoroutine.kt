package app.timezone.ui

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

/**
 * Launched right after the confirmation dialog is set. Its only step is sheetState.e().
 */
class ModalStateResetCoroutine(
    val sheetState: k4_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.e()
    }
}
