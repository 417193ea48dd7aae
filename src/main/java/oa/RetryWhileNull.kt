// Retry of a watch step that gives null while the watch is not ready: the step runs again after a
// pause, a given number of times at most.
package oa

import kotlinx.coroutines.delay
import kotlin.time.Duration

/**
 * Runs [block] at most [times] times and returns its first non-null value, pausing [pause]
 * between runs; null when every run gave null.
 */
suspend fun <T> retryWhileNull(pause: Duration, times: Int, block: suspend () -> T?): T? {
    for (attempt in 1..times) {
        val value = block()
        if (value != null) return value
        if (attempt < times) delay(pause)
    }
    return null
}

/** [retryWhileNull] under the name the font sync calls it by. */
suspend fun <T> withRetry(pause: Duration, times: Int, block: suspend () -> T?): T? =
    retryWhileNull(pause, times, block)

/** [retryWhileNull] with this duration as the pause, as the GPS assistance upload calls it. */
suspend fun <T> Duration.wait(times: Int, block: suspend () -> T?): T? =
    retryWhileNull(this, times, block)

/** True when this text holds any of [items]; a null text holds none. */
fun String?.containsItem(items: List<String>): Boolean =
    this != null && items.any { this.contains(it) }
