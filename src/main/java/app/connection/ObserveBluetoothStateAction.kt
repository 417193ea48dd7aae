/*
 * Passes every Bluetooth event from the watch manager to the view model; run suspends while
 * collecting, until the flow ends or the calling coroutine is cancelled.
 */
package app.connection

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ObserveBluetoothStateAction(
    private val viewModel: ConnectionViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.watchManager.bluetoothEvents.value
        viewModel.watchManager.bluetoothEvents.onEach {
            viewModel.onBluetoothStateChanged(it)
        }.collect()
    }
}
