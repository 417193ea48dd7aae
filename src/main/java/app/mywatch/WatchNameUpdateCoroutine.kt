/*
 * Checks a new watch name and either flags the UI to reset the name or logs the change and saves
 * it with the watch ID and MAC address.
 */
package app.mywatch

import app.device.DeviceSession
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import kotlinx.coroutines.flow.first

internal suspend fun watchNameUpdateCoroutine(
    viewModel: MyWatchViewModel,
    owner: WatchNameChangeOnDone,
) {
    // Trimming first makes whitespace-only text blank and keeps surrounding spaces out of the
    // saved name.
    val name = owner.nameText.trim().toString()

    if (name.isBlank()) {
        viewModel.updateUiState { (it as MyWatchUiState).copy(shouldResetWatchName = true) }
    } else if ((viewModel.watches as List<DeviceSession>).any { it.observeDistance().first() == name }) {
        viewModel.updateUiState { (it as MyWatchUiState).copy(shouldResetWatchName = true) }
    } else {
        viewModel.watchSettingsRepository.logWatchEventBySerial(
            "watch_name_updated",
            viewModel.watchId.watchId,
            mapOf<String, Any?>(),
        )
        viewModel.repository.saveWatchName(viewModel.watchId.watchId, viewModel.getUiState().watch.macAddress, name)
        // Clears shouldResetWatchName so an earlier rejection stops applying.
        viewModel.updateUiState { (it as MyWatchUiState).copy(isWatchNameValid = true, shouldResetWatchName = false) }
    }
}
