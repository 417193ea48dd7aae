package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AltimeterCollector(private val service: LocationMonitoringWatchSettingsAutoUpdateService) :
    suspend (CoroutineScope) -> Unit {
    /** The form the service's Java code builds, with the continuation slot it leaves null. */
    constructor(service: LocationMonitoringWatchSettingsAutoUpdateService, continuation: Continuation<*>?) : this(service)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while autoModeFlow emits; each value is handled by SettingsUpdateCollector with
        // mode 1.
        service.preferences.autoModeOn.collect(SettingsUpdateCollector(service, 1))
    }
}
