package app.dfu2

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel
import app.auth3.CompatibleVersion
import app.auth3.IncompatibleVersion
import firmware.FirmwareVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CheckFirmwareUpdateCoroutine(private val viewModel: DfuSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val st = viewModel.getUiState().newFirmwareAvailability
        // Reset first so observers see the check restart before the suspending calls below.
        st.value = DefaultState
        val watchId = viewModel.getUiState().watch.value.watchId
        val fwVersionFlow = viewModel.getUiState().watch.value.fwVersion
        // Suspends until the watch reports a firmware version; only the first value is used.
        val s = fwVersionFlow.first()
        val version = FirmwareVersion.parse(s)
        val checkFirmwareAvailability = viewModel.connectivityRepository.checkFirmwareAvailability(watchId, version)
        if(checkFirmwareAvailability is IncompatibleVersion) {
            viewModel.getUiState().newFirmwareAvailability.value = NewFirmwareMandatoryAvailableState
        } else if(checkFirmwareAvailability is CompatibleVersion) {
            viewModel.getUiState().newFirmwareAvailability.value = NewFirmwareOptionalAvailableState
        } else if(viewModel.networkAvailability.isAvailable() == true) {
            if(viewModel.getUiState().isServerConnectionAvailable) {
                viewModel.getUiState().newFirmwareAvailability.value = NoFirmwareAvailableState
            } else {
                viewModel.getUiState().newFirmwareAvailability.value = ServiceUnavailableState
            }
        } else {
            viewModel.getUiState().newFirmwareAvailability.value = ErrorState
        }
    }
}
