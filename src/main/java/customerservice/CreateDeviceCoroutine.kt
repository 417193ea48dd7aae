/*
 * Creates a device entry for one Bluetooth device by handing the device, four of the view model's
 * repositories and a true flag to the view model's DFU service.
 */
package customerservice

import android.bluetooth.BluetoothDevice
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger

class CreateDeviceCoroutine(
    private val viewModel: CustomerServiceViewModel,
    private val device: BluetoothDevice,
) {
    /**
     * Suspends on the caller's coroutine; a failed Result is logged with its error and comes back
     * as null, so a null return means the creation failed.
     */
    suspend fun createDevice() =
        viewModel.dfuService.createDevice(
            bluetoothDevice = device,
            deviceRepository = viewModel.deviceRepository,
            connectionRepository = viewModel.connectionRepository,
            audioDeviceRepository = viewModel.firebaseAnalyticsRepository,
            phoneConfigurationRepository = viewModel.phoneConfigurationRepository,
            true
        ).onFailure { error ->
            TogLogger.e(TogPrivacy.N, "Failed to create the device", error)
        }.getOrNull()
}
