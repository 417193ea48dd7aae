/*
 * Observes the CLIMATE_ZONE_UPDATE_MODE setting of the view model's watch and passes each
 * emission, wrapped with 17, to a SensorSettingsCollector built with 0.
 */
package app.sensorsettings.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import app.device.IndexedFlowWrapper

class ClimateZoneUpdateModeCollector(
    private val viewModel: SensorSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // The launch that runs it supplies the coroutine; the continuation the callers pass is not needed.
    override suspend fun invoke(scope: CoroutineScope) {
        // The second SensorSettingsCollector argument differs per collector: 0 here, 1 for
        // hemisphere, 2 for zone and 3 for declination. invoke stays in collect until the flow
        // ends or is cancelled.
        IndexedFlowWrapper(
            viewModel.altimeterRepository.settingsRepository.observeWatchSetting(
                viewModel.watchId,
                SettingKey.CLIMATE_ZONE_UPDATE_MODE
            ), 17
        ).collect(SensorSettingsCollector(viewModel, 0))
    }
}
