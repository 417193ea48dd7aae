/*
 * Wraps one suspending call that asks the view model to handle a reset of the given Bluetooth
 * device.
 */
package customerservice

import android.bluetooth.BluetoothDevice
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel

class ConnectDeviceCoroutine(
    private val viewModel: CustomerServiceViewModel,
    private val device: BluetoothDevice
) {
    suspend operator fun invoke() {
        viewModel.handleResetDevice(device)
    }
}
