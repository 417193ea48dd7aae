package app.blob.dev

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

/**
 * The block only calls state.e(), to be launched in a caller's scope.
 */
internal fun refreshBlobState(state: k4_2): suspend CoroutineScope.() -> Unit = {
    state.e()
}
