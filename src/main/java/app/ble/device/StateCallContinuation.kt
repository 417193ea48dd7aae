/*
 * Calls sendWithRetry with a null message, no response expected, errors not thrown and 0L.
 */
package app.ble.device

internal class StateCallContinuation(private val session: BleMessenger) {
    suspend fun run() = session.sendWithRetry(null, throwError = false, withResponse = false, 0L)
}
