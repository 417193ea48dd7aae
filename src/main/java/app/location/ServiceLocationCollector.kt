/*
 * Collects GPS locations from LocationUpdatesFlow and passes each one to LocationFilterCollector
 * for the given watches. It suspends for as long as the calling coroutine stays active.
 */
package app.location

import android.location.Location
import app.watch.WatchLocationIntervalDelay as WatchPositionState
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

class ServiceLocationCollector(private val service: LocationProviderForegroundService,
                               private val watches: List<WatchPositionState>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callbackFlow<Location>(LocationUpdatesFlow(service))
            .collect(LocationFilterCollector(service, watches))
    }
}
