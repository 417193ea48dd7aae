package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class CompassAltimeterCollector(private val service: LocationMonitoringWatchSettingsAutoUpdateService) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only once both flows have emitted, then on every change of either, pairing
        // their latest values for mode 2.
        combine(
            service.compassRepository.autoMode,
            service.altimeterRepository.autoModeFlow
        ) { compassMode, altimeterMode ->
            Pair(compassMode, altimeterMode)
        }.collect(SettingsUpdateCollector(service, 2))
    }
}
