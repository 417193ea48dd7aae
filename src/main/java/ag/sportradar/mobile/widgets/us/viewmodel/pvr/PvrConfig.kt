/*
 * Keeps a replay clock: setting startTimestamp builds a time provider shifted to that start and
 * switches both repositories into or out of PVR mode, and reading timestamp gives the shifted time
 * in seconds and tells the listener.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.pvr

import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.data.repository.USRepository

object PvrConfig {
    const val aliasLanguage = "en_us"

    const val fishnetRepositoryBaseUrl = "https://recorder1.example/pvr/feeds/3F/common/"

    const val usRepositoryBaseUrl = "https://recorder2.example"

    private var timeProvider: PvrTimeProvider? = null

    var timestampUpdateListener: TimestampUpdateListener? = null

    var startTimestamp: Long? = null
        set(value) {
            field = value
            // A null start clears the clock, so timestamp then returns null.
            timeProvider = value?.let { startSeconds -> PvrTimeProvider(startSeconds) }
            val isPvr = value != null
            FishnetRepository.setup(isPvr)
            USRepository.setup(isPvr)
        }

    // Current PVR time in seconds, or null when no start timestamp is set
    val timestamp: Long?
        get() {
            val localTimeProvider = timeProvider ?: return null
            val now = localTimeProvider.now()
            // Integer division drops the milliseconds: 1,600,999 ms gives 1,600 s.
            val seconds = now.unixMillisLong / 1000
            // This runs on every read, so each access notifies the listener.
            timestampUpdateListener?.updated(seconds)
            return seconds
        }
}
