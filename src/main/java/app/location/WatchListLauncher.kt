package app.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService

/**
 * Provides a coroutine to collect the watch lists flow in a lifecycle-aware manner.
 */

class WatchListLauncher(private val service: LocationProviderForegroundService) {
    suspend fun launch() {
        // Collection starts each time the service reaches CREATED and is cancelled when it drops
        // below it.
        service.repeatOnLifecycle(Lifecycle.State.CREATED) {

            val collection = WatchListCollection(service)
            collection.collect()
        }
    }
}
