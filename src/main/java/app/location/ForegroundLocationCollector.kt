/*
 * Wraps the GPS listener in LocationUpdatesFlow as a callback flow and passes each location to
 * EventCollector with the argument 26. It runs until the collecting coroutine is cancelled.
 */
package app.location

import android.location.Location
import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

class ForegroundLocationCollector(private val service: LocationProviderForegroundService) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callbackFlow<Location>(LocationUpdatesFlow(service))
            .collect(EventCollector(service, 26))
    }
}
