/*
 * Starts a fresh WatchStatusCollection each time the service reaches CREATED and cancels it when
 * the service drops below that state.
 */
package app.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService

class ServiceCreatedWaiter(
    private val service: LocationProviderForegroundService,
) {

    suspend fun run() = service.repeatOnLifecycle(Lifecycle.State.CREATED) {
        WatchStatusCollection(service).collect()
    }
}
