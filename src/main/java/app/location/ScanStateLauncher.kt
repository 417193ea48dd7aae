package app.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService

/**
 * Provides a coroutine to collect the scan states flow in a lifecycle-aware manner.
 */

class ScanStateLauncher(private val service: LocationProviderForegroundService) {
    suspend fun launch() {
        // Collection starts each time the service reaches CREATED and is cancelled when it drops
        // below it.
        service.repeatOnLifecycle(Lifecycle.State.CREATED) {

            val collection = ScanStateCollection(service)
            collection.collect()
        }
    }
}
