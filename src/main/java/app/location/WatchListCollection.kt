package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService

/**
 * Provides a coroutine to collect the watch lists flow.
 */

class WatchListCollection(private val service: LocationProviderForegroundService) {
    suspend fun collect() {

        val collector = WatchListCollector(service)
        // Suspends for as long as the watch lists flow keeps emitting values.
        service.locationRepository.watchIdsFlow.collect(collector)
    }
}
