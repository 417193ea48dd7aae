/*
 * Saves a climate zone for the view model's watch, stamped with the current wall-clock
 * milliseconds, then copies it into the UI state. SetClimateZoneUpdateModeJob runs it on
 * ioDispatcher with TEMPERATE.
 */
package app.sensorsettings.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel
import app.zip.TimedValue
import java.util.Calendar

class SetClimateZoneJob(
    private val viewModel: SensorSettingsViewModel,
    private val zone: Zone,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // The launch that runs it supplies the coroutine; the continuation the callers pass is not needed.
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.altimeterRepository.syncClimateZone(
            TimedValue(Calendar.getInstance().timeInMillis, zone),
            viewModel.watchId,
            false
        )
        // The UI changes only after the sync returns, so a throwing sync leaves the shown zone as
        // it was. copy keeps every other field.
        viewModel.uiState.value = viewModel.currentState().copy(altimeterZone = zone)
    }
}
