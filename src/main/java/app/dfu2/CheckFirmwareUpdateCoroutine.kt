/*
 * Suspending block that checks whether the connected watch has firmware to install and publishes
 * exactly one result on the view model's availability flow. It resets that flow, waits for the
 * watch's firmware version, parses it and asks the connectivity repository.
 */
package app.dfu2

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel
import app.auth3.CompatibleVersion
import app.auth3.IncompatibleVersion
import firmware.FirmwareParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CheckFirmwareUpdateCoroutine(private val viewModel: DfuSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val st = viewModel.getUiState().newFirmwareAvailability
        // Reset first so collectors see the default state until this check settles.
        st.value = DefaultState.INSTANCE
        val watchId = viewModel.getUiState().watch.value.watchId
        val fwVersionFlow = viewModel.getUiState().watch.value.fwVersion
        // Suspends until the version flow emits a value. The cast throws ClassCastException if
        // that value is not a String.
        val s = fwVersionFlow.first() as String
        val version = FirmwareParser.parse(s)
        val checkFirmwareAvailability = viewModel.connectivityRepository.checkFirmwareAvailability(watchId, version)
        // An incompatible result maps to mandatory and a compatible one to optional. Any other
        // result falls through to the network checks: connected with a server gives no-firmware,
        // connected without one gives service-unavailable, and offline gives error.
        if(checkFirmwareAvailability is IncompatibleVersion) {
            viewModel.getUiState().newFirmwareAvailability.value = NewFirmwareMandatoryAvailableState.INSTANCE
        } else if(checkFirmwareAvailability is CompatibleVersion) {
            viewModel.getUiState().newFirmwareAvailability.value = NewFirmwareOptionalAvailableState.INSTANCE
        } else if(viewModel.networkAvailability.isConnected) {
            if(viewModel.getUiState().isServerConnectionAvailable) {
                viewModel.getUiState().newFirmwareAvailability.value = NoFirmwareAvailableState.INSTANCE
            } else {
                viewModel.getUiState().newFirmwareAvailability.value = ServiceUnavailableState.INSTANCE
            }
        } else {
            viewModel.getUiState().newFirmwareAvailability.value = ErrorState.INSTANCE
        }
    }
}
