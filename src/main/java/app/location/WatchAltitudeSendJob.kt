/*
 * Sends a watch position to the location repository. If the session's watch lacks altitude
 * support, the service adds altitude to the position first.
 */
package app.location

import app.device.DeviceSession
import app.watch.LocationSpeedData
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService

class WatchAltitudeSendJob(
    private val status: LocationSpeedData,
    private val watchSource: DeviceSession,
    private val service: LocationProviderForegroundService,
) {

    suspend fun run() {
        // The device returned here decides which branch runs below.
        val watch = watchSource.resetDevice()

        val value = if (watch.hasAltitudeSupport) {
            status
        } else {
            service.withAltitude(status)
        }
        
        service.locationRepository.fetchWatchPosition(watchSource, value)
    }
}
