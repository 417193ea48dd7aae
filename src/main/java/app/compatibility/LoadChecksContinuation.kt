package app.compatibility

import app.version.Version
import com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerViewModel
import kotlinx.coroutines.flow.first

// Checks every device in turn and publishes one row per device.
internal suspend fun CompatibilityCheckerViewModel.loadChecks() {
    // first() takes one snapshot of the device list; devices added later are not checked.
    val devices = deviceRepository.getDevices().first()
    // Rows are published together, only after every device's check has finished.
    _state.value = CompatibilityCheckerUiState(
        devices.map { device ->
            val result = compatibilityChecker.check(device.id, Version.parse(device.version.first()))
            CompatibilityCheckRow(device.name.first(), result)
        }
    )
}
