package app.device2

import app.device.DeviceSession
import app.device3.PipelineSuspendLambda
import firmware.FirmwareVersion
import app.compatibility.CheckerUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

// Runs for each connected device: stores the actual firmware version and the availability
// check in the UI state, then forwards the device's sync flow.
internal class DeviceSetupCoroutine(
    private val viewModel: DfuDevModeViewModel,
) : suspend (FlowCollector<Any?>, DeviceSession) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, device: DeviceSession) {
        val actualFirmwareVersion = device.observeHealth().first()
        val watchId = viewModel.watchId
        val checkResult = viewModel.firmwareCatalog.checkFirmwareAvailability(watchId, FirmwareVersion.parse(device.observeHealth().first()))
        // Read after the suspending reads above, so a file picked while they waited stays.
        val current = viewModel.uiState.value
        // Mask 15 keeps both file names and both flows of the current state.
        viewModel.uiState.value = DfuDevModeUiState.copy(current as DfuDevModeUiState, "", "", actualFirmwareVersion as String, CheckerUi(watchId, checkResult), 15)
        // Suspends for as long as the watch's firmware-update state flows. Each new state cancels the
        // pipeline started for the previous one.
        collector.emitAll(device.getFirmwareInfo().flow().transformLatest(PipelineSuspendLambda(null, viewModel, device, 11) as suspend FlowCollector<Any?>.(Any?) -> Unit))
    }
}
