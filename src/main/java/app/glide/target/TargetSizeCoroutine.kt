/*
 * Reads a size from the host of the holder's MessageEnvironmentProvider, stores it on the holder,
 * and reports its width and height to every size-ready callback that was waiting.
 */
package app.glide.target

import kotlinx.coroutines.CoroutineScope
import com.bumptech.glide.request.target.SizeReadyCallback as h_2

class TargetSizeCoroutine(private val holder: TargetSizeHolder) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val dispatcher = holder.op as MessageEnvironmentProvider
        val length = dispatcher.host.length()

        val sizeReadyCbsCopy: List<Any?>
        // The callbacks are copied and the list is cleared under the lock, then called outside it,
        // so each entry is notified once and no callback runs while the lock is held.
        synchronized(coroutineScope) {
            holder.length = length
            sizeReadyCbsCopy = ArrayList(holder.sizeReadyCbs)
            holder.sizeReadyCbs.clear()
        }

        sizeReadyCbsCopy.forEach { cb -> (cb as h_2).onSizeReady(length.width, length.height) }
    }
}
