/*
 * Starts a default DFU run for the currently selected device, and does nothing when no device is
 * selected or it has no handleNoInternet value.
 */
package customerservice

import app.ble.device.WatchDevice
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel
import com.fenbetia.tissotble.worker.dfu.DfuWorker

class StartDfuCoroutine(private val viewModel: CustomerServiceViewModel) {
    suspend operator fun invoke() {
        // Reads the state once instead of collecting it, so a later selection starts no run.
        val device = viewModel.selectedDeviceState.value
        if (device != null) {
            val watchDevice = device as WatchDevice
            val handle = watchDevice.handleNoInternet
            if (handle != null) {
                viewModel.dfuUseCase.startDfu(handle, DfuWorker.DfuType.DEFAULT)
            }
        }
    }
}
