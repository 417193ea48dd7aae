/*
 * Makes the watch with the given MAC address the preferred one and rebuilds the UI's watch list to
 * match. Every other watch is stored as not preferred, while a matching one is logged and saved as
 * favourite; the rebuilt list then replaces the UI state's list and the pending device is cleared.
 * If no watch matches, all become not preferred.
 */
package app.connection

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.alarm2.WatchState

class RefreshDeviceListAction(
    private val viewModel: ConnectionViewModel,
    private val currentAddress: String,
) {
    suspend fun run(scope: CoroutineScope) {
        // Example: with watches A and B and currentAddress equal to B's, A is stored as not
        // preferred, B becomes the favourite, and the new list holds A with false and B with true.
        val devices = mutableListOf<WatchState>()
        (viewModel.uiState.value as ConnectionUiState).listWatch.value.forEach { watch ->
            if (watch.macAddress != currentAddress) {
                viewModel.watchInformationRepository.updatePreferred(false, watch.macAddress)
            } else {
                viewModel.analyticsTracker.logWatchEventBySerial("watch_preferred", watch.watchId, emptyMap())
                viewModel.userPreferenceRepository.repository.setFavouriteWatch(watch.watchId)
            }
            // Only the watch matching the current address stays preferred
            devices.add(WatchState.copy(watch, null, MutableStateFlow(watch.macAddress == currentAddress), false, false, false, 0x1FFF and 0x20.inv()))
        }
        val watchesFlow = MutableStateFlow<List<WatchState>>(devices)
        viewModel.updateState { ConnectionUiState.copy(it as ConnectionUiState, watchesFlow, false, false, null, false, 62) }
        viewModel.watchManager.pendingDevice.value = null
    }
}
