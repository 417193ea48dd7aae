package app.sensorsettings.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import kotlinx.coroutines.launch

class SetClimateZoneUpdateModeJob(
    private val mode: UpdateMode,
    private val viewModel: SensorSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // The launch that runs it supplies the coroutine; the continuation the callers pass is not needed.
    override suspend fun invoke(scope: CoroutineScope) {
        // Any non-manual mode resets zone and hemisphere to their defaults
        if (mode != UpdateMode.MANUAL) {
            viewModel.updateClimateZone(Zone.TEMPERATE)
            // This reset is launched on ioDispatcher and not awaited. It may finish after the new mode
            // is saved, and a failure there does not stop this job.
            viewModel.viewModelScope.launch(viewModel.ioDispatcher, block = SetHemisphereJob(viewModel, Hemisphere.NORTH))
        }
        viewModel.altimeterRepository.setUpdateMode(viewModel.watchId, mode)
        viewModel.uiState.value = viewModel.currentState().copy(altimeterMode = mode)
    }
}
