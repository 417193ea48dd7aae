/*
 * Collects deviceReadyAndBondedState through DfuStateMapper, passing each value to
 * WatchConnectionFlow, until the flow ends; a watch that is not a WatchDevice fails the cast.
 */
package app.ble2

import app.ble.device.SessionData
import app.ble.device.WatchDevice
import app.flow.DfuStateMapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class WatchConnectionCollector(
    private val watchManager: FenbetiaBleService,
    private val watch: SessionData
) {
    suspend fun collectConnection() {
        DfuStateMapper(
            (this.watch as WatchDevice).deviceReadyAndBondedState,
            4
        ).onEach(
            WatchConnectionFlow(
                this.watchManager
            )
        ).collect()
    }
}
