package app.ble2

import app.device.DeviceSession
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun batteryMonitor(repository: FenbetiaBleService, battery: DeviceSession) {
    // Per capacity, the write finishes before logging; collect() returns only when the flow
    // completes.
    battery.observeActivity()
        .onEach { capacity: Int ->
            capacityWriter(repository, capacity, battery)
        }.onEach { capacity: Int  ->
            batteryLogger(capacity, battery)
        }
        .collect()
}
