package app.mywatch

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that suspends until the operation of the given [state] completes.
 */
internal class WatchSuspendAction(
    private val state: k4_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Matches the launch block type, so an instance can be passed as a block argument.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.e()
    }
}
