package app.sensorsettings.jobs

import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import kotlinx.coroutines.launch

suspend fun SetClimateZoneUpdateModeJob(
    mode: UpdateMode,
    viewModel: SensorSettingsViewModel
) {
    // Any non-manual mode resets zone and hemisphere to their defaults
    if (mode != UpdateMode.MANUAL) {
        viewModel.updateClimateZone(Zone.TEMPERATE)
        // This reset is launched on ioDispatcher and not awaited. It may finish after the new mode
        // is saved, and a failure there does not stop this job.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            SetHemisphereJob(viewModel, Hemisphere.NORTH)
        }
    }
    viewModel.altimeterRepository.setUpdateMode(viewModel.watchId, mode)
    viewModel.uiState.value = viewModel.currentState().copy(altimeterMode = mode)
}
