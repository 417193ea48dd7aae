package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlinx.coroutines.CoroutineScope

class AltimeterCollector(private val service: LocationMonitoringWatchSettingsAutoUpdateService) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while autoModeFlow emits; each value is handled by SettingsUpdateCollector with
        // mode 1.
        service.altimeterRepository.autoModeFlow.collect(SettingsUpdateCollector(service, 1))
    }
}
