/*
 * Tries connectAndBond when a scan result arrived or auto-connect is on, and disconnects BLE on
 * failure; without auto-connect it then relaunches connectLoop.
 */
package app.ble.device

import kotlinx.coroutines.launch

internal suspend fun WatchDevice.connectionRetry(scanResult: Boolean, autoConnect: Boolean) {
    if (scanResult || autoConnectEnabled) {
        connectAndBond(scanResult, autoConnect)
            .onFailure {
                disconnectBle()
            }
    }

    // Restart the connect loop unless auto-connect is enabled
    if (!autoConnectEnabled) {
        // Cancelling the previous pendingJob first keeps a single loop running.
        pendingJob?.cancel()
        pendingJob = deviceScope.launch {
            connectLoop(scanResult, autoConnect)
        }
    }
}
