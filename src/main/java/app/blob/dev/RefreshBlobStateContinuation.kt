package app.blob.dev

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The block only calls state.e(), to be launched in a caller's scope.
 */
internal fun refreshBlobState(state: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    state.show()
}
