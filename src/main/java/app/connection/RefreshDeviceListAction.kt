package app.connection

import androidx.compose.runtime.mutableStateOf
import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.alarm2.WatchState

class RefreshDeviceListAction(
    private val viewModel: ConnectionViewModel,
    private val currentAddress: String,
) {
    /**
     * Leaves the watch at currentAddress as the only preferred one. If no address matches, every
     * watch is cleared in the DAO and the preferred store is not changed. Each matching entry is
     * tracked and stored again.
     */
    suspend fun run(scope: CoroutineScope) {
        val devices = mutableListOf<WatchState>()
        viewModel.uiState.value.watches.value.forEach { watch ->
            if (watch.address != currentAddress) {
                viewModel.watchRepository.watchDao.updatePreferred(false, watch.address)
            } else {
                viewModel.analytics.trackEvent("watch_preferred", watch.watchId, emptyMap())
                viewModel.preferredWatchStore.setPreferredWatch(watch.watchId)
            }
            // Only the watch matching the current address stays preferred
            devices.add(watch.copy(isPreferred = mutableStateOf(watch.address == currentAddress)))
        }
        // A new flow is put into the state rather than emitting into the old one.
        val watchesFlow = MutableStateFlow<List<WatchState>>(devices)
        viewModel.updateState { it.copy(watches = watchesFlow) }
        // The pending device is cleared only after the list is updated.
        viewModel.watchManager.pendingDevice.value = null
    }
}
