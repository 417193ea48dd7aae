/*
 * Collects strings from the session's health flow, passed through f1_2.O, and stores each one for
 * the device through serialWriter.
 */
package app.ble2

import app.device.DeviceSession
import app.compose.text.f1_2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal suspend fun serialCollector(
    repository: FenbetiaBleService,
    battery: DeviceSession
) {
    // Suspends until the flow ends or is cancelled.
    f1_2.O(battery.observeHealth())
        .map { it as String } // the firmware version (DeviceSession gives a raw Flow)
        .onEach { serial ->
            serialWriter(repository, serial, battery)
        }
        .collect()
}
