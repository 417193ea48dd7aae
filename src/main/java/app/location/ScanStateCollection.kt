package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService

/**
 * Provides a coroutine to collect the scan states flow.
 */

class ScanStateCollection(private val service: LocationProviderForegroundService) {
    suspend fun collect() {
        val collector = ScanStateCollector(service)
        // Suspends for as long as the scan states flow keeps emitting values.
        service.locationRepository.scanStates.collect(collector)
    }
}
