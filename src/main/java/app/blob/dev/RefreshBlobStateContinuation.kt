package app.blob.dev

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the blob developer screen's bottom sheet (the file type picker). Built with the sheet
 * state and no completion, then launched as a coroutine body.
 */
class RefreshBlobStateContinuation(
    private val state: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
