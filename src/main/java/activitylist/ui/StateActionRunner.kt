package activitylist.ui

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

class StateActionRunner(
    private val state: k4_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; e() runs in the calling coroutine.
        state.e()
    }
}
