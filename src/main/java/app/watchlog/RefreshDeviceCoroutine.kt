package app.watchlog

import app.ble.device.WatchDevice

/**
 * Reads the watch's firmware version again and starts the message collector that fits it, in
 * the scope of the current connection.
 */
class RefreshDeviceCoroutine(private val worker: ProtobufWorker) : suspend () -> Unit {
    override suspend fun invoke() {
        worker.launchFirmwareCheck((worker.device as WatchDevice).deviceScope)
    }
}
