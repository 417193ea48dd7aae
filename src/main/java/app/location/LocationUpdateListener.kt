/*
 * Launches a background job for each location it receives and picks the job by mode. Mode 0 runs
 * LocationUpdateTask, and every other mode runs LocationRefreshTask.
 */
package app.location

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.MagneticDeclinationJob as LocationUpdateTask
import app.location.ClimateZoneUpdateJob as LocationRefreshTask

class LocationUpdateListener(private val service: LocationMonitoringWatchSettingsAutoUpdateService,
                             private val mode: Int) : (Location) -> Unit {
    override fun invoke(location: Location) {
        when (mode) {
            0 -> {
                // Both jobs run on the IO dispatcher in the service's lifecycle scope, so invoke
                // returns at once and the jobs are cancelled when that lifecycle is destroyed.
                service.lifecycleScope.launch(Dispatchers.IO, block = LocationUpdateTask(service, location))
            }
            else -> {
                service.lifecycleScope.launch(Dispatchers.IO, block = LocationRefreshTask(service, location))
            }
        }
    }
}
