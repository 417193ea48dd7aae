/*
 * Starts a connection through CoroutineLauncher, then clears connectNewDevice once connect
 * returns.
 */
package app.ble.device

import app.zip.CoroutineLauncher
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

internal suspend fun WatchDevice.connectStarter() {
    TogLogger.logDebug(TogPrivacy.N, "Connectivity Start connect")
    CoroutineLauncher.connect(this)
    connectNewDevice = false
}
