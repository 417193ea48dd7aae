package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CompassCollector(private val service: LocationMonitoringWatchSettingsAutoUpdateService) :
    suspend (CoroutineScope) -> Unit {
    /** The form the service's Java code builds, with the continuation slot it leaves null. */
    constructor(service: LocationMonitoringWatchSettingsAutoUpdateService, continuation: Continuation<*>?) : this(service)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as autoMode emits; each value goes to SettingsUpdateCollector with
        // mode 0.
        service.settings.autoMode.collect(SettingsUpdateCollector(service, 0))
    }
}
