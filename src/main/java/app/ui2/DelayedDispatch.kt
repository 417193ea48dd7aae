/*
 * Runs as a coroutine body: it waits the given number of milliseconds, then resets the int state
 * to 0 and runs the action.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedDispatch(
    private val delayMillis: Long,
    private val action: Function0<Unit>,
    private val state: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during the wait, neither the reset nor the action happens.
        delay(delayMillis)
        // The reset comes first, so the action already sees 0.
        state.intValue = 0
        action.invoke()
    }
}
