package app.stream

import app.pool.BufferPools
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope

/**
 * Copies bytes from [input] to [WriterScope.channel],
 * reporting cumulative bytes written via [onProgress].
 *
 * [maxBytes] is passed to [onProgress] as the total, or -1 when it is null.
 * When [input] closes without an error and nothing was copied, [onProgress]
 * is called once with zero bytes.
 *
 * The copy buffer is borrowed from [BufferPools.byteArrayPool] and
 * recycled when copying ends, also on failure.
 */
internal suspend fun WriterScope.copyStream(
    maxBytes: Long?,
    input: ByteReadChannel,
    onProgress: suspend (bytesCopied: Long, maxBytes: Long) -> Unit,
) {
    // The buffer is borrowed before the try block. The finally block returns it to the pool on
    // every exit, including when a write, a read or onProgress throws.
    val buf = BufferPools.byteArrayPool.borrow()
    val actualMaxBytes = maxBytes ?: -1L
    var bytesCopied = 0L
    try {
        while (!input.isClosedForRead) {
            val n = input.readAvailable(buf, 0, buf.size)
            if (n < 0) break
            channel.writeFully(buf, 0, n)
            bytesCopied += n
            onProgress(bytesCopied, actualMaxBytes)
        }
        val closedCause = input.closedCause
        // Closing with the input's cause passes an upstream failure on to the reader of this
        // channel. A null cause closes the channel normally.
        channel.close(closedCause)
        if (closedCause == null && bytesCopied == 0L) {
            // The loop reports only after a read, so an empty input would otherwise never report
            // progress.
            onProgress(bytesCopied, actualMaxBytes)
        }
    } finally {
        BufferPools.byteArrayPool.recycle(buf)
    }
}
