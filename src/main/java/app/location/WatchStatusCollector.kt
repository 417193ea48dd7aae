/*
 * Handles each positions-flow emission for FenbetiaSportConnect watches only. It gives each new
 * serial a raw speed entry, then prunes entries and restarts altitude tracking for that subset.
 * When the subset is empty, it cancels the altitude job and clears the speed entries. It then
 * launches one WatchLocationFetcher per serial missing from pendingJobs, and cancels and drops the
 * jobs whose serial has left.
 */
package app.location

import android.Manifest
import androidx.lifecycle.lifecycleScope
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.watch.support.WatchUtils.Companion.hasPermission
import app.watch.LocationSpeedData
import app.watch.WatchLocationIntervalDelay

/**
 * A collector for the watch statuses flow.
 */

class WatchStatusCollector(private val service: LocationProviderForegroundService) : FlowCollector<List<WatchLocationIntervalDelay>> {
    override suspend fun emit(value: List<WatchLocationIntervalDelay>) {
        onWatchStatusChanged(value)
    }

    suspend fun onWatchStatusChanged(watches: List<WatchLocationIntervalDelay>) {
        // Only FenbetiaSportConnect watches are handled here
        val watchesWithPermission = watches.filter {
            it.appWatch.resetDevice() == WatchType.FenbetiaSportConnect
        }

        // Adds an initial entry for each new watch
        watchesWithPermission.forEach { watch ->
            val entries = service.rawLocationSpeedProvider.entries
            val pair = watch.appWatch.serialNumber2
            synchronized (entries) {
                // The check and the insert share one lock, so a serial gets its initial entry
                // once. Unlike the movement filter, only fine location permission decides the
                // status.
                if (!entries.containsKey(pair)) {
                    val data = LocationSpeedData(
                        if (hasPermission(service, Manifest.permission.ACCESS_FINE_LOCATION))
                            PositionStatus.INVALID_NO_FIRST_POSITION
                        else
                            PositionStatus.INVALID_INSUFFICIENT_PRIVILEGES
                    )
                    val now = System.currentTimeMillis()
                    // The three timestamps all start at the same moment.
                    entries[pair] = LocationWithTimeWrapper(data, now, now, now)
                }
            }
        }

        service.pruneRawSpeedEntries(watchesWithPermission)

        service.startAltitudeTracking(watchesWithPermission)

        // For example, a list holding only other watch types filters down to empty and takes this
        // branch.
        if (watchesWithPermission.isEmpty()) {
            // No watch left: stop the altitude tracking job
            service.altitudeJob?.cancel()
            service.altitudeJob = null

            synchronized(service.rawLocationSpeedProvider.entries) {
                service.rawLocationSpeedProvider.entries.clear() // Clears tracking data
            }
        }

        synchronized (service.pendingJobs) {
            for (watch in watchesWithPermission) {
                // getOrPut launches only for absent serials, so a repeated emission does not start
                // duplicate fetchers. Each job runs in the service's lifecycleScope.
                service.pendingJobs.getOrPut(watch.appWatch.serialNumber2) {
                    service.lifecycleScope.launch (block = WatchLocationFetcher(service, watch))
                }
            }
        }

        synchronized (service.pendingJobs) {
            // Addresses are gathered first and removed after the loop, so the map is not changed
            // while forEach walks it.
            val cancelled = mutableListOf<String>()

            service.pendingJobs.forEach { (address, job) ->
                if (address !in watchesWithPermission.map { it.appWatch.serialNumber2 }) {
                    job.cancel()
                    cancelled += address
                }
            }

            cancelled.forEach {
                service.pendingJobs.remove(it)
            }
        }
    }
}
