package app.dfu

import com.bumptech.glide.d
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Waits ten seconds, then moves on to the next index or back to the first one.
 */
class RetryDelayJob(
    private val host: PagerState
) {
    suspend fun run() {
        // The wait comes first, so a cancel during these ten seconds leaves the stored value
        // unchanged.
        val timeout = 10.toDuration(DurationUnit.SECONDS)
        delay(timeout)

        val host = host
        val watchKey = host.currentPage
        val isSameWatch = d.N(host, watchKey)

        // Reset to 0 when the check is false, otherwise one more than the current value.
        val nextRetryCount = if (isSameWatch) {
            host.currentPage + 1
        } else 0

        host.animateScrollToPage(nextRetryCount)
    }
}
