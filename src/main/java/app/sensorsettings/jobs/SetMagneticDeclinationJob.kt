package app.sensorsettings.jobs

import app.settings.MagneticDeclinationData
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel

suspend fun SetMagneticDeclinationJob(
    viewModel: SensorSettingsViewModel,
    declinationData: MagneticDeclinationData,
) {
    // uiState changes before the save, so a failed save leaves the screen showing unsaved
    // declination.
    viewModel.uiState.value = viewModel.currentState().copy(
        compassData = declinationData
    )
    viewModel.compassRepository.saveUpdateMode(
        viewModel.watchId,
        viewModel.currentState().compassData
    )
}
