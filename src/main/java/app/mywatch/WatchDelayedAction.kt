package app.mywatch

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that suspends until the operation of the given [state] completes.
 */
internal class WatchDelayedAction(
    private val state: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    /** The launch-site form, which also passes the (unused) completion. */
    constructor(state: ModalBottomSheetState, completion: kotlin.coroutines.Continuation<*>?) : this(state)

    /**
     * Matches the launch block type, so an instance can be passed as a block argument.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
