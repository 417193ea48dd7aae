/*
 * Reacts to each scan-state value: on true it restarts location and altitude tracking from the
 * repository's current watch lists, then emits false so the scan request is consumed.
 */
package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector for the scan states flow.
 */

class ScanStateCollector(private val service: LocationProviderForegroundService) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onScanStateChanged(value)
    }

    suspend fun onScanStateChanged(scanning: Boolean) {
        if (scanning) {
            service.startTracking(service.locationRepository.watchIdsFlow.value)
            val watches = service.locationRepository.positionsFlow.value
            service.startAltitudeTracking(watches)
            // Runs only after both tracking calls, so a later true arrives as a fresh value after
            // this reset.
            service.locationRepository.mutableScanStates.emit(false)
        }
    }
}
