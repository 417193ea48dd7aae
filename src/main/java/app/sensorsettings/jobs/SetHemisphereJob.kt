package app.sensorsettings.jobs

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import app.zip.TimedValue
import java.util.Calendar

/**
 * Stamps the hemisphere with the current wall-clock time in milliseconds before syncing it.
 */
suspend fun SetHemisphereJob(viewModel: SensorSettingsViewModel, hemisphere: Hemisphere) {
    viewModel.altimeterRepository.syncHemisphere(
        TimedValue(Calendar.getInstance().timeInMillis, hemisphere),
        viewModel.watchId,
        false
    )
    // Runs only after the sync returns; if the sync throws, the screen keeps the previous
    // hemisphere.
    viewModel.uiState.value = viewModel.currentState().copy(altimeterHemisphere = hemisphere)
}
