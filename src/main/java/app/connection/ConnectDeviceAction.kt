/*
 * Connects one Bluetooth watch for the connection view model and sets its failure flag when no
 * connection comes back. On success it refreshes the watch list on the I/O dispatcher, then starts
 * a job in the given scope that follows the watch's state.
 */
package app.connection

import android.bluetooth.BluetoothDevice
import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectDeviceAction(
    private val viewModel: ConnectionViewModel,
    private val device: BluetoothDevice,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.setConnectionFailed(false)
        val connection = viewModel.watchManager.connect(device, false, true).getOrNull()
        if (connection == null) {
            viewModel.setConnectionFailed(true)
            return
        }
        // Awaited before state collection starts, so the list already marks this watch as
        // preferred when state updates arrive.
        withContext(viewModel.ioDispatcher) {
            RefreshDeviceListAction(viewModel, device.address).run(this)
        }
        // Follow the connected watch's state until the scope is cancelled
        viewModel.connectionJob = scope.launch {
            ConnectionStateCollector(connection, viewModel).run(this)
        }
    }
}
