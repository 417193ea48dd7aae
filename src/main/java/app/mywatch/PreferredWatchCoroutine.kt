package app.mywatch

import app.login.UiMutator
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel

internal suspend fun preferredWatchCoroutine(viewModel: MyWatchViewModel) {
    viewModel.watchSettingsRepository.trackWatchEvent(
        "watch_preferred",
        viewModel.getUiState().watch.watchId,
        mapOf(),
    )
    viewModel.alarmRepository.updatePreferredWatch(viewModel.getUiState().watch.watchId)

    // Every other watch, matched by serial number, gets unsubscribe set to false. The current
    // watch is left unchanged.
    viewModel.watches.filter { it.serialNumber != viewModel.getUiState().watch.serialNumber }
        .forEach {
            viewModel.repository.generalDeviceSettingsDao.updateUnsubscribe(it.serialNumber, unsubscribe = false)
        }
    viewModel.updateUiState(UiMutator.resetTimerState)
}
