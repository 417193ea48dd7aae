/*
 * Acts as a flow collector that checks each emitted firmware update against the watch's BLE
 * session. A null update, or a watch with no session, only calls hideSheet. If the session's first
 * connection value is true, it sets the firmware-check state, saves the watch id, calls hideSheet
 * and starts a view-model job that keeps reacting to connection changes. Otherwise it only logs.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import app.logging.TogLogger
import app.watch.WatchFirmwareUpdate
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class WatchVersionChecker(private val viewModel: DashboardViewModel) : FlowCollector<WatchFirmwareUpdate?> {


    suspend fun checkWatchVersion(watch: WatchFirmwareUpdate?)
    {
		TogLogger.logInfo(TogPrivacy.N, "checkWatchVersionCompatibility - update ! $watch")
        val watchOwner: DashboardViewModel = viewModel
        if (watch == null) {
            watchOwner.hideSheet()
            return
        }
        val bleManager = viewModel.deviceRepository.findSession(watch.watchId)
        if (bleManager == null) {
            viewModel.hideSheet()
            return
        }
        val connectedFlow = bleManager.observeConnected()
        // firstOrNull gives null for an empty flow, and the check below treats that the same as
        // disconnected.
        val isConnected = connectedFlow.firstOrNull()
        if (isConnected == true)
        {
			watchOwner.setFirmwareCheckState(StateUpdater(watch, 0))
            watchOwner.firmwareRepository.saveWatch(watch.watchId)
            watchOwner.hideSheet()
            // The launched collector is kept in watchJob on the view model and outlives this call.
            watchOwner.watchJob = watchOwner.viewModelScope.launch {
                CollectFirmwareCoroutine(bleManager, watchOwner, watch).run()
            }
            return
        }
        TogLogger.logInfo(
            TogPrivacy.N,
            "checkWatchVersionCompatibility - Should push FW popup but watch is not connected"
        )
	}

	override suspend fun emit(value: WatchFirmwareUpdate?)
    {
        checkWatchVersion(value)
	}
}
