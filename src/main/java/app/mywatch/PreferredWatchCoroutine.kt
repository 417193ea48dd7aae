package app.mywatch

import app.login.UiMutator
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel

internal suspend fun preferredWatchCoroutine(viewModel: MyWatchViewModel) {
    viewModel.watchSettingsRepository.logWatchEventBySerial(
        "watch_preferred",
        viewModel.getUiState().watch.watchId,
        mapOf<String, Any?>(),
    )
    viewModel.alarmRepository.saveSerialNumber(viewModel.getUiState().watch.watchId)

    // Every other watch, matched by serial number, is marked as not preferred. The current
    // watch is left unchanged.
    (viewModel.watches as List<app.device.DeviceSession>).filter { it.serialNumber != viewModel.getUiState().watch.watchId }
        .forEach {
            viewModel.repository.updatePreferred(false, it.serialNumber)
        }
    viewModel.updateUiState(UiMutator.stopLoading)
}
