package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlinx.coroutines.CoroutineScope

class CompassCollector(private val service: LocationMonitoringWatchSettingsAutoUpdateService) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as autoMode emits; each value goes to SettingsUpdateCollector with
        // mode 0.
        service.compassRepository.autoMode.collect(SettingsUpdateCollector(service, 0))
    }
}
