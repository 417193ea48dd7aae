package com.fenbetia.chronosnba.presentation.feature.developermode.customerservice

import android.bluetooth.BluetoothDevice
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import ble.ConnectionRepository
import app.ble.device.WatchDevice
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import compatibility.CompatibilityChecker
import app.auth3.FirmwareUpdateChecker
import app.device2.DfuDevModeUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.logging.TogLogger
import app.sync.FirebaseAnalyticsRepository
import repository.PhoneConfigurationRepository
import app.sync.WatchInformationRepository
import customerservice.CustomerServiceUiState
import app.device3.DeviceSettings

class CustomerServiceViewModel(
    val dfuUseCase: FirmwareUpdateUseCase,
    val connectionRepository: ConnectionRepository,
    val watchInformationRepository: WatchInformationRepository,
    val developerModeRepository: DeviceSettings,
    val phoneConfigurationRepository: PhoneConfigurationRepository,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val compatibilityChecker: CompatibilityChecker,
    val firmwareUpdateChecker: FirmwareUpdateChecker,
    val scopeDispatcher: CoroutineDispatcher,
    val workDispatcher: CoroutineDispatcher,
) : BaseViewModel() {


    /**
     * Progress is kept as display text, starting at "0.00%".
     */
    val progressState = MutableStateFlow("0.00%")
    val enabledState = MutableStateFlow(true)
    val selectedDeviceState = MutableStateFlow<WatchDevice?>(null)
    /**
     * These holders are never reassigned. Updates flow through the wrapped state flows instead.
     */
    val dfuState: DfuDevModeUiState by mutableStateOf(DfuDevModeUiState(progressState, enabledState))
    val viewState: CustomerServiceUiState by mutableStateOf(CustomerServiceUiState(selectedDeviceState))
    /**
     * This scope is separate from the fragment's lifecycle, so work launched from onDestroy
     * outlives the view.
     */
    val scope = CoroutineScope(scopeDispatcher)

    suspend fun connect(device: BluetoothDevice) {
        // The device lookup runs on workDispatcher. A null result leaves the selection unchanged.
        val watchDevice = withContext(workDispatcher) {
            connectionRepository.getDevice(device)
        } ?: return
        // Only a successful connect selects the watch. A failure is logged and the previous
        // selection is kept.
        if (watchDevice.connect(true).exceptionOrNull() != null) {
            TogLogger.e(TogPrivacy.N, "Cannot connect to the device.")
        } else {
            selectedDeviceState.value = watchDevice
        }
    }

    suspend fun disconnect(device: BluetoothDevice?) {
        // This acts only on the currently selected watch. A passed device with an address makes it
        // return without doing anything.
        if (device != null && device.address != null) return
        // With nothing selected, this is a no-op.
        val watchDevice = selectedDeviceState.value ?: return
        val address = watchDevice.address
        // If disconnect throws, the device stays selected.
        try {
            val result = connectionRepository.disconnect(address)
            // The device stays selected only when disconnecting is not supported
            if (result.exceptionOrNull() !is UnsupportedOperationException) {
                selectedDeviceState.value = null
            }
        } catch (e: Exception) {
            // Failures while disconnecting are ignored
        }
    }
}
