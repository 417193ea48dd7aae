package app.compatibility

import firmware.FirmwareVersion
import com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

// Checks every device in turn and publishes one row per device.
internal suspend fun CompatibilityCheckerViewModel.loadChecks() {
    // first() takes one snapshot of the device list; devices added later are not checked.
    val devices = watchListUseCase.syncFonts().first().orEmpty()
    // Rows are published together, only after every device's check has finished.
    uiState.value = CompatibilityCheckerUiState(
        devices.map { device ->
            val result = checkerRepository.checkFirmwareAvailability(device.watchId, FirmwareVersion.parse(device.fwVersion.first()))
            CheckerUi(device.name.first(), result)
        }
    )
}

/** The view model's start-up job: runs [loadChecks] once in the scope it is launched in. */
class LoadChecksContinuation(
    private val viewModel: CompatibilityCheckerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadChecks()
    }
}
