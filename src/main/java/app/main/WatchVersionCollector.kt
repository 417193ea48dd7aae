/*
 * Routes each value of a flow to the main view model according to its mode. Modes 0 and 1 take a
 * Boolean, and mode 2 stores an AppCompatStatus as the compatibility state. Any other mode takes a
 * firmware-update record that may open the watch update screen. A value of the wrong type for the
 * mode fails its cast.
 */
package app.main

import app.watch.WatchFirmwareUpdate
import app.logging.TogLogger
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class WatchVersionCollector(val viewModel: MainViewModel, val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                handleFlag(value as Boolean)
            }
            1 -> {
                handleFlag(value as Boolean)
            }
            2 -> {
                val status = value as AppCompatStatus
                viewModel.updateState { it.copy(appCompatibilityState = status) }
                Unit
            }
            else -> {
                collectWatchVersion(value as WatchFirmwareUpdate?)
            }
        }
    }

    private suspend fun collectWatchVersion(watchFirmware: WatchFirmwareUpdate?) {
        if (watchFirmware == null) return
        val watch = viewModel.watchManager.findWatchBySerialNumber(watchFirmware.watchId) ?: return
        // Only the first value of the watch's observeCalories flow is read. True opens the update
        // screen and marks the watch as checked. Anything else, including null, only logs that the
        // watch is not connected.
        if (watch.observeCalories().first() == true) {
            viewModel.updateState {
                it.copy(
                    watchId = watchFirmware.watchId,
                    lastWatchVersion = watchFirmware.lastVersion,
                    lastVersion = watchFirmware.currentVersion,
                    navigateToWatchDfu = true,
                )
            }
            viewModel.firmwareUpdateChecker.markWatchChecked(watchFirmware.watchId)
        } else {
            TogLogger.logInfo(
                TogPrivacy.N,
                "checkWatchVersionCompatibility - Should redirect to DFU view but watch is not connected"
            )
        }
    }

    /**
     * In mode 0 the force-close flag goes straight into state while the view model's isActive is
     * false; otherwise it is kept in pendingActiveFlag. In mode 1 all devices are connected on
     * true, and false does nothing.
     */
    private suspend fun handleFlag(w: Boolean) {
        if (type == 0) {
            if (!viewModel.isActive) {
                viewModel.updateState {
                    it.copy(
                        isUpdateForceClose = w
                    )
                }
            } else {
                viewModel.pendingActiveFlag = w
            }
        } else {
            if (w) {
                viewModel.watchVersionChecker.connectAllDevices()
            }
        }
    }
}
