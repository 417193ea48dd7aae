/*
 * Holds the state of the watch-configuring screen and the device manager it acts on. The
 * navigation arguments are read from SavedStateHandle at construction. uiState is Compose snapshot
 * state that the fragment observes through snapshotFlow. refreshState and finishPairing both
 * remove the device by MAC address and then publish the failed change-view state.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration

import app.sync.FirebaseAnalyticsRepository
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.fenbetia.chronosnba.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ble2.FenbetiaBleService as DeviceRepository
import javax.inject.Inject
import app.lordalor.ConfigurationLordaLorFragmentArgs
import app.lordalor.ConfigurationWatchUiState
import app.lordalor.ChangeViewToFailed
import app.device.DeviceSession as FenbetiaNbaWatch

@HiltViewModel
class ConfigurationWatchViewModel @Inject constructor(
    state: SavedStateHandle,
    val watchManager: DeviceRepository,
    val repository: FirebaseAnalyticsRepository
) : BaseViewModel() {

    /**
     * Both keys are required. A missing key or a null value throws IllegalArgumentException while
     * the view model is being built. originId must also have been stored as an Int.
     */
    val args =
        ConfigurationLordaLorFragmentArgs(
            if (state.contains("watchId")) {
                state.get<String>("watchId")
                    ?: throw IllegalArgumentException(
                        "Argument \"watchId\" is marked as non-null but was passed a null value"
                    )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"watchId\" is missing and does not have an android:defaultValue"
                )
            },
            if (state.contains("originId")) {
                state.get<Int>("originId")
                    ?: throw IllegalArgumentException(
                        "Argument \"originId\" of type integer does not support null values"
                    )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"originId\" is missing and does not have an android:defaultValue"
                )
            }
        )

    /**
     * Written from coroutines and read through snapshotFlow in the fragment. Each write replaces
     * the whole state object, so a change is seen as a new value.
     */
    val uiState = mutableStateOf(ConfigurationWatchUiState())

    /**
     * Whatever event called it, this always ends in the failed state. Removal is awaited first, so
     * if removeDevice throws, uiState is left unchanged.
     */
    suspend fun refreshState(device: FenbetiaNbaWatch) {
        watchManager.removeDevice(device.macAddress)
        uiState.value =
            ConfigurationWatchUiState(ChangeViewToFailed.INSTANCE)
    }

    companion object {
        /** Ends the pairing of [device] on [model]'s screen: the device is removed and the screen shows the failure. */
        suspend fun finishPairing(device: app.ble.device.WatchDevice, model: ConfigurationWatchViewModel) {
            // Same two steps as refreshState, but it takes a WatchDevice, so callers holding only
            // the device rather than the session can end the pairing.
            model.watchManager.removeDevice(device.macAddress)
            model.uiState.value = ConfigurationWatchUiState(ChangeViewToFailed.INSTANCE)
        }
    }
}
