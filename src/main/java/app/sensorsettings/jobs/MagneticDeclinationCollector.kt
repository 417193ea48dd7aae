/*
 * Merges four compass settings of the watch into one stream for a SensorSettingsCollector built
 * with 3: update mode and the sign, degrees and minutes of magnetic declination. Each flow is
 * wrapped with its own number, 22 to 25, and cast to Flow<Any?> so combine accepts them together.
 * MagneticDeclinationState(null) serves as the transform.
 */
package app.sensorsettings.jobs

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.device.IndexedFlowWrapper
import app.sync.MagneticDeclinationState

class MagneticDeclinationCollector(
    private val viewModel: SensorSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
  // The launch that runs it supplies the coroutine; the continuation the callers pass is not needed.
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    // combine emits nothing until all four flows have produced a value. After that it reruns the
    // transform with the latest value of each flow whenever any of them emits. For example, a new
    // minutes value alone yields a result built from it and the last mode, sign and degrees.
    combine(
        IndexedFlowWrapper(
            viewModel.compassRepository.settingsRepository.observeWatchSetting(
                viewModel.watchId,
                SettingKey.COMPASS_UPDATE_MODE
            ), 22
        ) as Flow<Any?>,
        IndexedFlowWrapper(
            viewModel.compassRepository.settingsRepository.observeWatchSetting(
                viewModel.watchId,
                SettingKey.MAGNETIC_DECLINATION_SIGN
            ), 23
        ) as Flow<Any?>,
        IndexedFlowWrapper(
            viewModel.compassRepository.settingsRepository.observeWatchSetting(
                viewModel.watchId,
                SettingKey.MAGNETIC_DECLINATION_DEGREES
            ), 24
        ) as Flow<Any?>,
        IndexedFlowWrapper(
            viewModel.compassRepository.settingsRepository.observeWatchSetting(
                viewModel.watchId,
                SettingKey.MAGNETIC_DECLINATION_MINUTES
            ), 25
        ) as Flow<Any?>,
        MagneticDeclinationState(null) as suspend (Any?, Any?, Any?, Any?) -> Any?
    ).collect(SensorSettingsCollector(viewModel, 3))
  }
}
