package app.sensorsettings.jobs

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import app.zip.TimedValue
import java.util.Calendar

/**
 * Stamps the zone with the current wall-clock time in milliseconds before syncing.
 */
suspend fun SetClimateZoneJob(viewModel: SensorSettingsViewModel, zone: Zone) {
    viewModel.altimeterRepository.syncClimateZone(
        TimedValue(Calendar.getInstance().timeInMillis, zone),
        viewModel.watchId,
        false
    )
    // Runs only after the sync returns; if the sync throws, the screen keeps the previous zone.
    viewModel.uiState.value = viewModel.currentState().copy(altimeterZone = zone)
}
