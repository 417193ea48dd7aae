/*
 * Follows the device's ready-and-bonded state and runs a DisconnectCleanup bound to the given job
 * on each value. It returns at the first value IsDisconnectedCheck reports as true, after cleanup
 * has also run on that value.
 */
package app.ble.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal class StateCollector(
    private val device: WatchDevice,
    private val collectJob: Job
) {
    @Suppress("UNCHECKED_CAST")
    public suspend fun run(scope: CoroutineScope) {
        val cleanup = DisconnectCleanup(collectJob, null) as suspend (Any?) -> Any?
        val isDisconnected = IsDisconnectedCheck(null) as suspend (Any?) -> Any?
        device.deviceReadyAndBondedState
            .onEach { cleanup(it) }
            .first { isDisconnected(it) == true }
    }
}
