/*
 * Collects the watch device's setAutoConnect flow and passes each emitted value to serialUploader.
 */
package app.ble2

import app.ble.device.SessionData
import app.ble.device.WatchDevice
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun uploadFlowCollector(repository: FenbetiaBleService, flowSource: SessionData) {
    // Smart-casts the session to WatchDevice; any other SessionData throws ClassCastException
    // here.
    flowSource as WatchDevice

    flowSource.setAutoConnect
        .onEach {
            serialUploader(repository, it)
        }
        .collect()
}
