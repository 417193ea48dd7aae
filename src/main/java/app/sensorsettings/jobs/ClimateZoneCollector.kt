package app.sensorsettings.jobs

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import app.device.IndexedFlowWrapper

/**
 * Passes slot 2 to SensorSettingsCollector; the sibling collectors use 0, 1 and 3.
 */
suspend fun ClimateZoneCollector(viewModel: SensorSettingsViewModel) {
    IndexedFlowWrapper(
        viewModel.altimeterRepository.settingsRepository.observeWatchSetting(
            viewModel.watchId,
            SettingKey.CLIMATE_ZONE
        ), 19
    ).collect(SensorSettingsCollector(viewModel, 2))
}
