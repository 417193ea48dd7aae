/*
 * For each value received until the channel closes, launches a child coroutine that snaps toward
 * it, or toward a newer value already waiting, which is consumed and skipped.
 */
package animation

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.FlowItemLauncher(
    flow: Channel<Any?>,
    config: Animatable2,
    onStart: State<Any?>, onEnd: State<Any?>
) {
    for (value in flow) {
        // Prefer a newer pending value over the one just received
        val latest = flow.tryReceive().getOrNull() ?: value
        launch {
            SnapToTargetSuspend(latest, config, onStart, onEnd)
        }
    }
}
