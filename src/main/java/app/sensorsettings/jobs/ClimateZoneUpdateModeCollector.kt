package app.sensorsettings.jobs

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import app.device.IndexedFlowWrapper

/**
 * Passes slot 0 to SensorSettingsCollector; the hemisphere, climate zone and declination
 * collectors pass 1, 2 and 3.
 */
suspend fun ClimateZoneUpdateModeCollector(viewModel: SensorSettingsViewModel) {
    IndexedFlowWrapper(
        viewModel.altimeterRepository.settingsRepository.observeWatchSetting(
            viewModel.watchId,
            SettingKey.CLIMATE_ZONE_UPDATE_MODE
        ), 17
    ).collect(SensorSettingsCollector(viewModel, 0))
}
