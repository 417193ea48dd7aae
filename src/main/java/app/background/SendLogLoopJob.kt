/*
 * Uploads pending logs on the IO dispatcher forever, waiting counter.element between uploads. The
 * interval lives in a ref shared with the caller and is reset after each wait: boost when
 * LOG_BOOST is set, else normal or doubled after a failure.
 */
package app.background

import com.fenbetia.chronosnba.services.SendLogService
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SendLogLoopJob(
    private val service: SendLogService,
    private val counter: ObjectRef<Duration>,
) {
    suspend fun run() {
        var f = withContext(service.ioDispatcher) {
            SendLogFetchJob(service).run()
        }
        // The first wait uses whatever interval the caller stored in counter.
        delay(counter.element)
        while (true) {
            val isBoosted = service.developerModeRepository.getPreferences().getBoolean("LOG_BOOST", false)
            // After a failed upload the interval doubles, up to the long interval.
            counter.element = when {
                isBoosted -> SendLogService.boostLogInterval
                // For example, a 2-minute interval after a failed upload becomes 4 minutes, capped
                // at maxLogInterval.
                f.isFailure -> (counter.element * 2).coerceAtMost(SendLogService.maxLogInterval)
                else -> SendLogService.logInterval
            }
            f = withContext(service.ioDispatcher) {
                SendLogFetchJob(service).run()
            }
            delay(counter.element)
        }
    }
}
