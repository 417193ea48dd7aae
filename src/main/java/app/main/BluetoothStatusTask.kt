package app.main

import app.bluetooth.GetBluetoothStatusFlowUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the phone's Bluetooth for the main screen: each time it is turned on, the paired
 * watches are connected again.
 */
class BluetoothStatusTask(
    private val getBluetoothStatusFlowUseCase: GetBluetoothStatusFlowUseCase,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        getBluetoothStatusFlowUseCase().collect { enabled ->
            if (enabled) viewModel.watchVersionChecker.connectAllDevices()
        }
    }
}
