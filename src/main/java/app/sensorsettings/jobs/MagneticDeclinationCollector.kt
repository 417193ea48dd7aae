package app.sensorsettings.jobs

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import app.compose.text.FlowUtils
import app.device.IndexedFlowWrapper
import app.sync.MagneticDeclinationState

/**
 * Four compass settings are merged into one MagneticDeclinationState and sent to
 * SensorSettingsCollector with slot 3.
 */
suspend fun MagneticDeclinationCollector(viewModel: SensorSettingsViewModel) {
    // The flows feed ::MagneticDeclinationState by position (update mode, sign, degrees, minutes),
    // so reordering them changes which setting fills which constructor parameter.
    FlowUtils.combine(
        IndexedFlowWrapper(
            viewModel.compassRepository.settingsRepository.observeWatchSetting(
                viewModel.watchId,
                SettingKey.COMPASS_UPDATE_MODE
            ), 22
        ),
        IndexedFlowWrapper(
            viewModel.compassRepository.settingsRepository.observeWatchSetting(
                viewModel.watchId,
                SettingKey.MAGNETIC_DECLINATION_SIGN
            ), 23
        ),
        IndexedFlowWrapper(
            viewModel.compassRepository.settingsRepository.observeWatchSetting(
                viewModel.watchId,
                SettingKey.MAGNETIC_DECLINATION_DEGREES
            ), 24
        ),
        IndexedFlowWrapper(
            viewModel.compassRepository.settingsRepository.observeWatchSetting(
                viewModel.watchId,
                SettingKey.MAGNETIC_DECLINATION_MINUTES
            ), 25
        ),
        ::MagneticDeclinationState
    ).collect(SensorSettingsCollector(viewModel, 3))
}
