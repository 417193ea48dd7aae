/*
 * Saves a hemisphere for the view model's watch through the altimeter repository, stamped with the
 * current time in milliseconds, then mirrors it into the UI state. SetClimateZoneUpdateModeJob
 * runs it on ioDispatcher with NORTH.
 */
package app.sensorsettings.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import app.zip.TimedValue
import java.util.Calendar

class SetHemisphereJob(
    private val viewModel: SensorSettingsViewModel,
    private val hemisphere: Hemisphere,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // The launch that runs it supplies the coroutine; the continuation the callers pass is not needed.
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.altimeterRepository.syncHemisphere(
            TimedValue(Calendar.getInstance().timeInMillis, hemisphere),
            viewModel.watchId,
            false
        )
        // This runs only after syncHemisphere returns, so a throwing sync leaves the displayed
        // hemisphere unchanged. copy keeps all other state fields.
        viewModel.uiState.value = viewModel.currentState().copy(altimeterHemisphere = hemisphere)
    }
}
