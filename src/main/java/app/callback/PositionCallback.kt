package app.callback

import androidx.lifecycle.lifecycleScope
import app.device.DeviceSession
import app.logging.TogLogger
import app.watch.LocationData
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.launch

/**
 * Sends a position to the watch with the given serial number (serialNumber2) at once, without
 * waiting for its polling job. The send runs in the service's scope, so the caller never waits
 * for the watch.
 */
class PositionCallback(
    private val watches: List<DeviceSession>,
    private val service: LocationProviderForegroundService,
) {
    operator fun invoke(serialNumber: String, position: LocationData) {
        val watch = watches.firstOrNull { it.serialNumber2 == serialNumber } ?: return
        service.lifecycleScope.launch {
            val result = service.locationRepository.fetchWatchInformation(watch, position)
            TogLogger.logDebug(TogPrivacy.N, "First position sent to $serialNumber: ${result.isSuccess}")
        }
    }
}
