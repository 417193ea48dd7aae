package app.sync

import app.ble2.FenbetiaBleService
import app.device3.DeviceSettings
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The watch sessions of the BLE service together with the developer settings that steer their
 * debug logging (RSSI logs). The developer menu starts and stops the sessions' step config through
 * it; the watch observer reads [rssiLogsEnabled] before it stops one.
 */
class WatchSessionStore(
    val runtime: FenbetiaBleService,
    val settings: DeviceSettings,
    val dispatcher: CoroutineDispatcher,
) {
    /** The RSSI_LOGS developer flag, read from the settings each time. */
    val rssiLogsEnabled: Boolean
        get() = settings.getPreferences().getBoolean("RSSI_LOGS", false)
}
