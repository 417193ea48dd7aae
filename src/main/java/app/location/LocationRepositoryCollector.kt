package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

class LocationRepositoryCollector(private val service: LocationMonitoringWatchSettingsAutoUpdateService) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null locations are dropped before reaching SettingsUpdateCollector with mode 3.
        service.locationRepository.locationFlow.filterNotNull()
            .collect(SettingsUpdateCollector(service, 3))
    }
}
