/*
 * Repeatedly reads this watch's latest position from the service's movement filter, keyed by mac
 * address. Each position found is handed to a coroutine that adds altitude if the watch lacks it.
 * That coroutine also marks the status when location is not enabled, then sends the position to
 * the location repository.
 */
package app.location

import androidx.lifecycle.lifecycleScope
import org.joda.time.DateTime as DateTimeValue
import app.watch.LocationData
import app.watch.WatchLocationIntervalDelay
import app.watch.support.WatchUtils
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WatchPollingJob(
    private val service: LocationProviderForegroundService,
    private val watchHolder: WatchLocationIntervalDelay,
) {

    suspend fun run() {
        val watchSource = watchHolder.appWatch
        // This loops until the calling coroutine is cancelled, which delay reports at the end of
        // each pass.
        while (true) {
            service.movementFilter?.let { filter ->
                val watchId = watchSource.macAddress
                // The map is read under its own lock. If the filter is null or has no entry for
                // this watch, the pass goes straight to the wait.
                val locationData = synchronized(filter.positionsBySerial) {
                    filter.positionsBySerial[watchId]
                }

                if (locationData != null) {
                    var position: LocationData = locationData

                    // Sending runs in the service's lifecycle scope, so the loop does not wait for
                    // it. Every pass that finds a position starts another send.
                    service.lifecycleScope.launch {
                        val watch = watchSource.resetDevice()
                        if (!watch.hasAltitudeSupport) {
                            position = service.attachAltitude(position)
                        }
                        if (!WatchUtils.isLocationEnabled(service)) {
                            position.positionStatus = PositionStatus.INVALID_INSUFFICIENT_PRIVILEGES
                        }

                        TogLogger.logInfo(TogPrivacy.N, "Send Phone fine position : ${position.positionStatus}")

                        TogLogger.logDebug(TogPrivacy.P, "Watch : ${watchSource.macAddress} <trkpt lat=\"${position.latitude}\" lon=\"${position.longitude}\"><ele>${position.altitude}</ele><time>${DateTimeValue()}</time></trkpt>")

                        service.locationRepository.fetchWatchInformation(watchSource, position)
                    }

                }
            }
            // intervalInSec is read on every pass; for example, 5 waits 5000 ms.
            delay(watchHolder.intervalInSec * 1_000L)
        }
    }
}
