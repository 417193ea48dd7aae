package app.sensorsettings.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetClimateZoneUpdateModeJob(
    private val mode: UpdateMode,
    private val viewModel: SensorSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // The launch that runs it supplies the coroutine; the continuation the callers pass is not needed.
    override suspend fun invoke(scope: CoroutineScope) {
        // Any non-manual mode resets zone and hemisphere to their defaults
        if (mode != UpdateMode.MANUAL) {
            // Both resets run on ioDispatcher and are awaited before the new mode is saved.
            withContext(viewModel.ioDispatcher, SetClimateZoneJob(viewModel, Zone.TEMPERATE))
            withContext(viewModel.ioDispatcher, SetHemisphereJob(viewModel, Hemisphere.NORTH))
        }
        viewModel.altimeterRepository.setUpdateMode(viewModel.watchId, mode)
        viewModel.uiState.value = viewModel.currentState().copy(altimeterMode = mode)
    }
}
