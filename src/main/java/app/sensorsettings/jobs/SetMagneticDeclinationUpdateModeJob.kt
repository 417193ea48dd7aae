/*
 * Changes the magnetic declination update mode. It replaces the UI's compass data with fresh
 * MagneticDeclinationData holding 1, 0, 0 and the new mode, then saves that data for the watch.
 */
package app.sensorsettings.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.settings.MagneticDeclinationData
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel

class SetMagneticDeclinationUpdateModeJob(
    private val viewModel: SensorSettingsViewModel,
    private val updateMode: UpdateMode,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // The launch that runs it supplies the coroutine; the continuation the callers pass is not needed.
    override suspend fun invoke(scope: CoroutineScope) {
        // Earlier declination values are not carried over. Only updateMode comes from the caller,
        // so every mode change sets the other three fields to 1, 0 and 0.
        viewModel.uiState.value = viewModel.currentState().copy(
            compassData = (MagneticDeclinationData(
                1,
                0,
                0,
                updateMode,
            ))
        )
        // The save reads compassData back through currentState() after the write above.
        viewModel.compassRepository.saveUpdateMode(
            viewModel.watchId,
            viewModel.currentState().compassData
        )
    }
}
