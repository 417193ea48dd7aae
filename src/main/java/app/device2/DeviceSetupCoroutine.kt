package app.device2

import app.device.DeviceSession
import app.device3.PipelineSuspendLambda
import firmware.FirmwareVersion
import app.update.FirmwareCheck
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
        // Snapshot taken before the suspending reads below. The copy written afterwards replaces
        // any uiState change made while they waited.
        val current = viewModel.uiState.value
        val actualFirmwareVersion = device.observeHealth().first()
        val watchId = viewModel.watchId
        val checkResult = viewModel.firmwareCatalog.checkFirmwareAvailability(watchId, FirmwareVersion.parse(device.observeHealth().first()))
        viewModel.uiState.value = current.copy(actualFirmwareVersion = actualFirmwareVersion, isCorrectFirmwareVersion = FirmwareCheck(watchId, checkResult))
        // Suspends for as long as the sync flow runs. Each new sync config cancels the pipeline
        // started for the previous one.
        collector.emitAll(device.getSyncConfig().observe().transformLatest(PipelineSuspendLambda(null, viewModel, device)))
    }
}
