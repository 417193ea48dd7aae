package app.chrono

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Brings a screen's bottom sheet up again: a sheet still showing is hidden first, so it opens
 * afresh. Built with the sheet state and no completion, then launched as a coroutine body.
 */
class ChronoRefreshEffect(
    private val state: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.isVisible) {
            state.hide()
        }
        state.show()
    }
}
