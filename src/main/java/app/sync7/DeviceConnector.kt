/*
 * Connects every bonded device and sends a notification removal to each watch the manager holds.
 * Removal walks the current watch list one watch at a time. For each watch it pauses 300 ms, reads
 * the first value of that watch's observeCalories flow cast to Boolean, and calls
 * removeNotification only when that value is true. Each outcome is logged rather than returned.
 */
package app.sync7

import android.content.Context
import app.ble2.FenbetiaBleService as WatchManager
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class DeviceConnector(private val watchManager: WatchManager) {

    /**
     * The context is not kept; only the watch manager is stored.
     */
    constructor(context: Context, watchManager: WatchManager) : this(watchManager)

    suspend fun connectAllDevices() =
        watchManager.scanBondedDevices().forEach {
            watchManager.addAndConnectDevice(it, true, false)
        }

    suspend fun removeNotification(notificationId: Int): Int {

        TogLogger.logDebug(TogPrivacy.N, "Start remove notification flow. Id: $notificationId")

        watchManager.allWatches.value.forEach {
            TogLogger.logDebug(
                TogPrivacy.N,
                "Send remove notification ( $notificationId ) to the watch (${it.getSerialNumber()})"
            )

            delay(300)

            val isConnected = it.observeCalories().first() as Boolean

            if (isConnected) {
                val result = it.syncConfig.removeNotification(notificationId) as Result<*>

                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Notification removed ( $notificationId ) to the watch (${it.getSerialNumber()}) with result ${result.isSuccess} : exception -> ${result.exceptionOrNull()}"
                )
            } else {
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Notification could not be removed; isConnected -> false;"
                )
            }
        }
        // Returns the given id unchanged, whatever each watch reported and even when the watch
        // list is empty.
        return notificationId
    }
}
