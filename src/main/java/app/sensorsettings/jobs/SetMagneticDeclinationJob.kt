/*
 * Puts new magnetic declination data into the UI state and then saves the compass data for the
 * watch through compassRepository.saveUpdateMode.
 */
package app.sensorsettings.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.settings.MagneticDeclinationData
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel

class SetMagneticDeclinationJob(
    private val viewModel: SensorSettingsViewModel,
    private val declinationData: MagneticDeclinationData,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // The launch that runs it supplies the coroutine; the continuation the callers pass is not needed.
    override suspend fun invoke(scope: CoroutineScope) {
        // The UI is written first, so the new data shows even if the save below throws. The save
        // then reads compassData back through currentState() rather than using declinationData
        // directly.
        viewModel.uiState.value = viewModel.currentState().copy(
            compassData = declinationData
        )
        viewModel.compassRepository.saveUpdateMode(
            viewModel.watchId,
            viewModel.currentState().compassData
        )
    }
}
