/*
 * Polls the service's location cache for one watch in an endless loop at the watch's interval and
 * launches WatchLocationSendTask for each result. A watch with no cache entry is sent
 * INVALID_NO_FIX, and an entry already read since its last update is sent NO_FRESH_DATA. A poll
 * less than a second after the last read sends nothing.
 */
package app.location

import androidx.lifecycle.lifecycleScope
import app.logging.TogLogger as AppLogger
import app.watch.LocationSpeedData as LocationData
import app.watch.WatchLocationIntervalDelay as WatchPositionState
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WatchLocationFetcher(private val service: LocationProviderForegroundService,
                           private val watch: WatchPositionState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val locationProvider = service.rawLocationSpeedProvider
            val watchMacAddress = watch.appWatch.serialNumber2
            // Reads the cached location of the watch, at most once per second
            val availableLocation = synchronized(locationProvider.cache) {
                val cached = locationProvider.cache[watchMacAddress]
                if (cached == null) {
                    LocationData(PositionStatus.INVALID_NO_FIX)
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastReadTime = cached.lastReadTime
                    // For example, a read at t=5000 followed by a poll at t=5800 returns null, so
                    // no task is launched.
                    if (currentTimeMillis - lastReadTime < 1000L) {
                        AppLogger.debug("getLocationDataForWatch MIN FREQUENCY DELAY -> $cached")
                        null
                    } else if (lastReadTime > cached.lastUpdateTime) {
                        AppLogger.debug("getLocationDataForWatch NO FRESH DATA -> $cached")
                        LocationData(PositionStatus.NO_FRESH_DATA)
                    } else {
                        // Only this branch moves lastReadTime forward. The too-soon and stale
                        // branches leave it unchanged.
                        cached.lastReadTime = currentTimeMillis
                        AppLogger.debug("getLocationDataForWatch found new location -> $cached")
                        cached.locationData
                    }
                }
            }
            if (availableLocation != null) {
                service.lifecycleScope.launch(
                    block = WatchLocationSendTask(availableLocation, watch.appWatch, service)
                )
            }
            // The interval in seconds is turned into ms. The loop ends only when the coroutine is
            // cancelled while suspended here.
            delay(watch.intervalInSec * 1000L)
        }
    }
}
