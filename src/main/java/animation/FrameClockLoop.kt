/*
 * Loops forever, each pass reading a scale from the coroutine context and passing withFrame a
 * kind-0 ModifierLambda for the holder.
 */
package animation

import app.compose.ComposeUtils
import app.frame.FrameUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.FrameClockLoop(values: ValueHolder) {
    while (true) {
        val scale = FrameUtils.scaleOf(this.coroutineContext)
        ComposeUtils.withFrame(ModifierLambda(values, scale))
    }
}
