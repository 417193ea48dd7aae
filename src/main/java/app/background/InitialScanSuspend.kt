/*
 * After a one-second pause, schedules a blob update, then clears the service's added-device set
 * and adds every watch the watch manager currently holds.
 */
package app.background

import app.logging.TogLogger
import app.settings.sync.WatchServices
import com.fenbetia.chronosnba.services.AlleTroForegroundService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun initialScan(service: AlleTroForegroundService) {
    delay(1.seconds)

    WatchServices.scheduleBlobUpdate(service, null, 6)

    service.addedDevices.clear()
    // Only the watches present in this single read of value are added; watches that appear later
    // are not picked up here.
    service.watchManager.allWatches.value.apply {
        TogLogger.logDebug(privacy = TogPrivacy.N, message = "AlleTroForegroundService add ${this.size} device(s)")
        this.forEach {
            service.addNewDevice(it)
        }
    }
}
