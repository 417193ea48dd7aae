package app.timezone.ui

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block handed to launch. Its only step is sheetState.e().
 */
class ModalStateCoroutine(
    val sheetState: k4_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.e()
    }
}
