/*
 * Passes the force and retry flags to the device for a single connectAndBond call.
 */
package app.ble.device

internal class ConnectAttempt(
    private val device: WatchDevice,
    private val force: Boolean,
    private val retry: Boolean,
) {
    suspend fun run() = device.connectAndBond(force, retry)
}
