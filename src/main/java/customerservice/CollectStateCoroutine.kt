/*
 * Runs a suspending task that hands the view model's selectedDeviceState flow to a
 * DeviceStateCollector built from the view model, the firmware file and the firmware metadata.
 */
package customerservice

import common.DeviceStateCollector
import app.viewmodel.coroutines.FirmwareMetadata
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel
import java.io.File

class CollectStateCoroutine(
    private val viewModel: CustomerServiceViewModel,
    private val firmwareFile: File,
    private val version: FirmwareMetadata
) {
    suspend operator fun invoke() {
        // Collects the selected device state for good; the collector never returns.
        viewModel.selectedDeviceState.collect(DeviceStateCollector(3, viewModel, firmwareFile, version))
    }
}
