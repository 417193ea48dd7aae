package app.bluetooth

import bluetooth.BluetoothStateObserver
import kotlinx.coroutines.flow.StateFlow

/** Whether the phone's Bluetooth is on, as a flow that follows each change. */
class GetBluetoothStatusFlowUseCase(private val bluetoothStateObserver: BluetoothStateObserver) {
    operator fun invoke(): StateFlow<Boolean> = bluetoothStateObserver.isEnabled
}
