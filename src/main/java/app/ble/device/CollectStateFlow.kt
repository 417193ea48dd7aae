/*
 * Runs a ReadyCheckAction for each value of the device's auth request flow, wrapped in MappedFlow;
 * run suspends until that collection ends.
 */
package app.ble.device

import flows.MappedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class CollectStateFlow(private val device: WatchDevice) {
    suspend fun run() {
        val authRequests = MappedFlow(device.bleManager.authRequestFlow, 3)
        authRequests.onEach {
            ReadyCheckAction(device).run(it)
        }.collect()
    }
}
