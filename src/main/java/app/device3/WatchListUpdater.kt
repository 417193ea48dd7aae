/*
 * Starts a WatchObservation in the observer's watch scope for each listed watch not yet tracked,
 * keyed by serialNumber2.
 */
package app.device3

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.launch

class WatchListUpdater(
    private val observer: WatchObserver
) {

    suspend fun update(
        watches: List<DeviceSession>
    ) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "WatchObserver, newList= ${watches.map { "${it.serialNumber} ${it.serialNumber2}" }}"
        )

        watches.forEach { watch ->
            if (watch.serialNumber2 !in observer.observationJobs.keys) {
                TogLogger.logInfo(TogPrivacy.N,
                    "WatchObservation: new watch ${watch.serialNumber}:${watch.serialNumber2}. Start observation")
                observer.observationJobs[watch.serialNumber2] = observer.watchScope.launch {
                    WatchObservation(observer, watch).run()
                }
            }
        }
    }
}
