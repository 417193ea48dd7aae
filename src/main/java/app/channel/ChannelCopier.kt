/*
 * Copies a read channel into a write channel; on failure it cancels the source, closes the sink
 * with the error, and rethrows.
 */
package app.channel

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.copyTo
class ChannelCopier(
  private val source: ByteReadChannel,
  private val sink: ByteWriteChannel
) {
  suspend fun copy() {
    try {
      source.copyTo(sink, Long.MAX_VALUE)
    } catch (t: Throwable) {
      source.cancel(t)
      sink.close(t)
      throw t
    }
  }
}
