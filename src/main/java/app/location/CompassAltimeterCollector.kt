/*
 * Watches two flows together, the auto mode from the service's settings and autoModeOn from its
 * preferences, and hands each pair of current values to SettingsUpdateCollector with mode 2.
 */
package app.location

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class CompassAltimeterCollector(private val service: LocationMonitoringWatchSettingsAutoUpdateService) :
    suspend (CoroutineScope) -> Unit {
    /** The form the service's Java code builds, with the continuation slot it leaves null. */
    constructor(service: LocationMonitoringWatchSettingsAutoUpdateService, continuation: Continuation<*>?) : this(service)

    override suspend fun invoke(scope: CoroutineScope) {
        // combine waits until both flows have emitted, then emits again whenever either one
        // changes. Each Pair holds the latest settings value first and the latest preferences
        // value second.
        combine(
            service.settings.autoMode,
            service.preferences.autoModeOn
        ) { compassMode, altimeterMode ->
            Pair(compassMode, altimeterMode)
        }.collect(SettingsUpdateCollector(service, 2))
    }
}
