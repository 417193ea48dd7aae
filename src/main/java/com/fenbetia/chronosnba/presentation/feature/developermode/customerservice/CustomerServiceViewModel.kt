package com.fenbetia.chronosnba.presentation.feature.developermode.customerservice

import android.bluetooth.BluetoothDevice
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ble2.FenbetiaBleService as ConnectionRepository
import app.ble.device.WatchDevice
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.auth3.FirmwareUpdateChecker as CompatibilityChecker
import app.auth3.FirmwareUpdateChecker
import app.device2.DfuDevModeUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import customerservice.PercentLambda
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import app.viewmodel.coroutines.FirmwareMetadata
import java.io.File
import app.logging.TogLogger
import app.sync.FirebaseAnalyticsRepository
import app.sync.PhoneDeviceDetector as PhoneConfigurationRepository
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
     * viewState is never reassigned (updates flow through the wrapped state flows); dfuState is
     * replaced only to show the picked file names (see progressText).
     */
    var dfuState: DfuDevModeUiState by mutableStateOf(DfuDevModeUiState(progressState, enabledState))
    val viewState: CustomerServiceUiState by mutableStateOf(CustomerServiceUiState(selectedDeviceState))
    /**
     * This scope is separate from the fragment's lifecycle, so work launched from onDestroy
     * outlives the view.
     */
    val scope = CoroutineScope(scopeDispatcher)

    init {
        // The selected watch on the DFU controls: its firmware version, and the upload's progress
        // (PercentLambda writes it as "42.50%"), for as long as it stays selected and the screen lives.
        viewModelScope.launch {
            selectedDeviceState.filterNotNull().collectLatest { watch ->
                watch.dfuWorker.progressFlow.onEach(PercentLambda(this@CustomerServiceViewModel, null) as suspend (Float) -> Unit).collect {
                    // Mask 47 keeps the file names, the flows and the availability; the version is the watch's.
                    dfuState = DfuDevModeUiState.copy(dfuState, null, null, watch.firmwareVersion ?: "0.0.0", null, 47)
                }
            }
        }
    }

    /** Static forms of the calls, for the Java continuations that name them so. */
    companion object {
        @JvmStatic suspend fun connectDevice(viewModel: CustomerServiceViewModel, device: BluetoothDevice) = viewModel.connect(device)
    }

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
        val address = watchDevice.macAddress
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

    /** The DFU screen's state under the name the file pickers update it by (file names shown). */
    var progressText: DfuDevModeUiState
        get() = dfuState
        set(value) {
            dfuState = value
        }

    /** The scope the association results run their work in (outlives the fragment's view). */
    val coroutineScope: CoroutineScope get() = scope

    /** The selected watch's session, once the app knows it. */
    private fun selectedSession() =
        selectedDeviceState.value?.let { connectionRepository.findWatchByAddress(it.macAddress) }

    /**
     * Sends the picked [file] with its [metadata] to the selected watch as a customer-service
     * update; the upload controls stay disabled while it starts. Without picked metadata (Start
     * before the Metadata row) nothing is sent.
     */
    suspend fun uploadFirmware(file: File, metadata: FirmwareMetadata?) {
        // The selected watch itself: one connected in this mode belongs to no account, so the app's
        // watch list does not hold it.
        val device = selectedDeviceState.value
        if (device == null) {
            TogLogger.e(TogPrivacy.N, "No watch selected for the upload.")
            return
        }
        if (metadata == null) {
            TogLogger.e(TogPrivacy.N, "No metadata picked for the upload.")
            return
        }
        enabledState.value = false
        val started = withContext(workDispatcher) {
            device.bondingWorker.abortForDfu(metadata, null, DfuType.CUSTOMER_SERVICE, file, device.watchSn(),
                device.firmwareUpdatingFlow, device.deviceBondedFlow)
        }
        if (!started) {
            TogLogger.e(TogPrivacy.N, "Cannot start the upload.")
            enabledState.value = true
        }
    }

    /** Downloads the latest firmware of the selected watch and installs it (customer service). */
    fun startDfu() {
        val session = selectedSession() ?: return
        viewModelScope.launch(workDispatcher) {
            dfuUseCase.startFirmwareUpdate(session.serialNumber, DfuType.CUSTOMER_SERVICE)
        }
    }

    /** A watch was bonded through the association: it is connected and selected. */
    suspend fun setUpBondedDevice(device: BluetoothDevice) {
        connect(device)
    }

    /** Reads the selected watch's data again. */
    suspend fun refreshDeviceState() {
        val device = selectedDeviceState.value ?: return
        withContext(workDispatcher) { runCatching { device.sync() } }
    }

    /** Bonding with [device] failed: it is no longer the selected watch. */
    fun handleUnbondedDevice(device: BluetoothDevice) {
        TogLogger.e(TogPrivacy.N, "Bonding failed.")
        if (selectedDeviceState.value?.macAddress == device.address) {
            selectedDeviceState.value = null
        }
    }
}

/** The watch picked on the screen (null while none is), as a typed flow. */
@Suppress("UNCHECKED_CAST")
val CustomerServiceUiState.selectedDevice: kotlinx.coroutines.flow.StateFlow<WatchDevice?>
    get() = fenbetiaDevice as kotlinx.coroutines.flow.StateFlow<WatchDevice?>
