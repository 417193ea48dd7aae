/*
 * Producer block for callbackFlow. It registers a GPS listener with LocationManager, sends each
 * fix into the flow's channel and keeps the listener registered until the flow closes.
 */
package app.location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LocationUpdatesFlow(private val service: LocationProviderForegroundService) :
    suspend (ProducerScope<Location>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Location>) {
        val locationManager = ContextCompat.getSystemService(service, LocationManager::class.java)
        // trySend never suspends, so a location the channel cannot accept is dropped rather than
        // blocking the listener.
        val locationListener = LocationListener { location -> scope.trySend(location) }
        for (provider in listOf(LocationManager.GPS_PROVIDER)) {
            // Asks for updates at least 1000 ms apart with no minimum distance. If the system
            // service is null, nothing is registered.
            locationManager?.requestLocationUpdates(provider, 1000L, 0.0f, locationListener)
        }
        // Suspends until the collector cancels, then unregisters the listener.
        scope.awaitClose { locationManager?.removeUpdates(locationListener) }
    }
}
