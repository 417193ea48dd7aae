/*
 * Follows a BLE session's connection flow and runs a new WatchConnectionHandler for each emitted
 * value; run suspends until the flow completes or its coroutine is cancelled.
 */
package app.dashboard

import app.background.BleManager
import app.watch.WatchFirmwareUpdate
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CollectFirmwareCoroutine(
    private val source: BleManager,
    private val viewModel: DashboardViewModel,
    private val watch: WatchFirmwareUpdate
)
{
	suspend fun run()
    {
		val connectedFlow = source.observeConnected()
        connectedFlow
            .onEach { isConnected -> WatchConnectionHandler(viewModel, watch).run(isConnected) }
            .collect()
	}

}
