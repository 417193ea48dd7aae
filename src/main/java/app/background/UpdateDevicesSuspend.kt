/*
 * After a one-second pause, handles each watch whose serial number is not in the service's added
 * set, one at a time: it adds the watch, waits for its calories flag to become true, then pushes
 * fonts and AGPS data.
 */
package app.background

import app.logging.TogLogger
import com.fenbetia.chronosnba.services.AlleTroForegroundService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds

internal suspend fun updateDevices(service: AlleTroForegroundService) {
    delay(1.seconds)

    service.watchManager.allWatches.value.apply {
        TogLogger.logDebug(privacy = TogPrivacy.N, message = """AlleTroForegroundService - updateDevice - ${this.size}""")
        // Unknown devices are selected before any of them is added
        this.filter { !service.addedDevices.contains(it.serialNumber) }.forEach {
            TogLogger.logDebug(privacy = TogPrivacy.N, message = """AlleTroForegroundService - new device found: ${it.serialNumber}""")
            service.addNewDevice(it)
            // This suspends the loop, so later new watches wait until this one reports true; if
            // the flow ends without true, first() throws and the remaining watches are skipped.
            it.observeCalories().first { isReady -> isReady }
            service.updateFonts(it)
            service.updateAGPS(it)
        }
    }
}
