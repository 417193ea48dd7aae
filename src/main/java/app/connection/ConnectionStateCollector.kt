/*
 * Forwards every state the connected watch emits to the view model, together with the watch
 * itself; run suspends until that flow ends or its coroutine is cancelled.
 */
package app.connection

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope
import app.ble.device.WatchDevice as WatchConnection
import app.ble.device.WatchDevice

class ConnectionStateCollector(
    private val connectionSource: WatchConnection,
    private val viewModel: ConnectionViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        (connectionSource as WatchDevice).connectionStates.collect { state ->
            viewModel.onWatchStateChanged(connectionSource, state)
        }
    }
}
