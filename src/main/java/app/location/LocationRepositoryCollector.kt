/*
 * Forwards each location from the repository's lastLocation flow to SettingsUpdateCollector with
 * mode 3.
 */
package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

class LocationRepositoryCollector(private val service: LocationMonitoringWatchSettingsAutoUpdateService) :
    suspend (CoroutineScope) -> Unit {
    /** The form the service's Java code builds, with the continuation slot it leaves null. */
    constructor(service: LocationMonitoringWatchSettingsAutoUpdateService, continuation: Continuation<*>?) : this(service)

    override suspend fun invoke(scope: CoroutineScope) {
        // filterNotNull drops null values, so SettingsUpdateCollector never receives a null
        // location.
        service.locationRepository.lastLocation.filterNotNull()
            .collect(SettingsUpdateCollector(service, 3))
    }
}
