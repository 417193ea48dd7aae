package app.sensorsettings.jobs

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import app.device.IndexedFlowWrapper

/**
 * Passes slot 1 to SensorSettingsCollector; the sibling collectors use 0, 2 and 3.
 */
suspend fun HemisphereCollector(viewModel: SensorSettingsViewModel) {
    IndexedFlowWrapper(
        viewModel.altimeterRepository.settingsRepository.observeWatchSetting(
            viewModel.watchId,
            SettingKey.HEMISPHERE
        ), 18
    ).collect(SensorSettingsCollector(viewModel, 1))
}
