// Retry of a watch transfer step: the step runs again after a pause when it fails.
package bytes

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

object ByteUtils {
    /**
     * Runs [block] and returns what it returns. When it throws, waits [delayMillis] and runs it
     * again, at most [retries] more times; the last failure is then thrown. Cancellation is never
     * retried.
     */
    @JvmStatic
    suspend fun <T> retryWithDelay(delayMillis: Long, retries: Int, block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (attempt >= retries) throw e
                attempt++
                delay(delayMillis)
            }
        }
    }
}
