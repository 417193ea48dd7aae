package timing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs [block] for at most [timeoutMillis]: its result, or null when the time ran out (the block
 * is then cancelled; the caller goes on without an exception).
 */
suspend fun <T> runWithTimeout(timeoutMillis: Long, block: suspend CoroutineScope.() -> T): T? =
    withTimeoutOrNull(timeoutMillis, block)
