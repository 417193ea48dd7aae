/*
 * Follows a session's activity flow and, for each value, stores it through capacityWriter and then
 * logs it through batteryLogger.
 */
package app.ble2

import app.device.DeviceSession
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal suspend fun batteryMonitor(repository: FenbetiaBleService, battery: DeviceSession) {
    // Suspends until the activity flow ends or the caller is cancelled.
    battery.observeActivity()
        .map { it as Int } // the session's levels, in percent (DeviceSession gives a raw Flow)
        .onEach { capacity: Int ->
            capacityWriter(repository, capacity, battery)
        }.onEach { capacity: Int  ->
            batteryLogger(capacity, battery)
        }
        .collect()
}
