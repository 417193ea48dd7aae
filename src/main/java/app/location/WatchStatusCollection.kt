package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService

/**
 * Provides a coroutine to collect the watch statuses flow.
 */

class WatchStatusCollection(private val service: LocationProviderForegroundService) {
    suspend fun collect() {
        val collector = WatchStatusCollector(service)
        // Suspends for as long as the watch statuses flow keeps emitting lists.
        service.locationRepository.positionsFlow.collect(collector)
    }
}
