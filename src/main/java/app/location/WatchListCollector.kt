/*
 * Keeps the service's movement filter in step with each emitted watch list and then passes that
 * list to the service's tracking and job calls. A missing filter is created with a configuration
 * picked from the first watch's interval. One LocationData entry is added for each new
 * serialNumber2, and entries whose serial is no longer listed are removed. If nothing is left, the
 * filter is dropped so that a later list builds a fresh one.
 */
package app.location

import android.Manifest
import com.fenbetia.chronosnba.domain.model.enumeration.AltitudeStatus
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import com.fenbetia.chronosnba.services.locationprovider.filters.FilterConfiguration
import app.movement.MovementFilterState as MovementFilter
import kotlinx.coroutines.flow.FlowCollector
import app.watch.support.WatchUtils.Companion.hasPermission
import app.watch.LocationData
import app.watch.WatchLocationIntervalDelay

/**
 * A collector for the watch lists flow.
 */

class WatchListCollector(private val service: LocationProviderForegroundService) : FlowCollector<List<WatchLocationIntervalDelay>> {
    override suspend fun emit(value: List<WatchLocationIntervalDelay>) {
        onWatchListChanged(value)
    }


    suspend fun onWatchListChanged(watches: List<WatchLocationIntervalDelay>) {
        // Creates the movement filter if needed and adds an entry for each new watch
        watches.forEach {
            // Only true on the first iteration when no filter exists, so the interval of the
            // list's first watch decides the configuration for all watches.
            if (service.movementFilter == null) {
                // For example, an intervalInSec of 2 picks CyclingFilter, 5 picks RunningFilter,
                // and any other value, such as 10, picks HikingFilter.
                val config = when (it.intervalInSec) {
                    2 -> FilterConfiguration.CyclingFilter
                    5 -> FilterConfiguration.RunningFilter
                    else -> FilterConfiguration.HikingFilter
                }
                service.movementFilter = MovementFilter(service, config, service.developerModeRepository)
            }
            service.movementFilter?.let { filter ->
                val pair = it.appWatch.serialNumber2
                // Every read or write of filter.entries in this method happens inside a block
                // synchronized on that map.
                val containsKey = synchronized(filter.entries) {
                    filter.entries.containsKey(pair)
                }
                if (!containsKey) {
                    synchronized (filter.entries) {
                        // A new entry is marked INVALID_NO_FIRST_POSITION only when both fine and
                        // background location permissions are held, and starts with zero numeric
                        // values.
                        filter.entries[pair] = LocationData(
                            if (hasPermission(service, Manifest.permission.ACCESS_FINE_LOCATION)
                                && hasPermission(service, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                                PositionStatus.INVALID_NO_FIRST_POSITION
                            else
                                PositionStatus.INVALID_INSUFFICIENT_PRIVILEGES,
                            AltitudeStatus.INVALID_NO_FIRST_ALTITUDE,
                            0.0,
                            0.0,
                            0.0
                        )
                    }
                }
            }
        }

        // Prune any outdated entries
        service.movementFilter?.let { filter ->
            // Remove any filter entries that are no longer in the active watch list
            synchronized(filter.entries) {
               // A key stays only if some watch in the new list has that serialNumber2, so an
               // empty list removes every entry.
               filter.entries.keys.forEach { pair ->
                  if ((pair !in watches.map { item -> item.appWatch.serialNumber2 })) {
                      filter.entries.remove(pair)
                  }
              }
            }
            // If the filter entries are empty, set filter to null
            val isEmpty = synchronized(filter.entries) {
                filter.entries.isEmpty()
            }
            if (isEmpty) {
                // Cleared so the next non-empty list recreates the filter with a configuration
                // taken from its own first watch.
                service.movementFilter = null
            }
        }

        // These calls run after the filter update, so they see the pruned entries or a null
        // filter.
        service.startTracking(watches)

        service.stopMovementFilter(watches)

        service.startDeviceJobs(watches)

        service.cancelStaleJobs(watches)
    }
}
