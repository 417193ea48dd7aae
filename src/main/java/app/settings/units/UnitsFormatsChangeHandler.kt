/*
 * Saves the unit or format carried by a picker event. Date, time and first-day formats go to
 * userPreferences. Distance, elevation, speed, temperature, vertical speed and pressure are
 * wrapped in a TimedValue stamped with the current time and run through a sync object on the
 * repository's dispatcher. Height and weight are set on the repository directly, with no
 * timestamp. handle() suspends until the chosen save returns.
 */
package app.settings.units

import app.zip.TimedValue
import kotlinx.coroutines.withContext
import app.sync.DistanceUnitSettingLambda
import app.sync.ElevationUnitSync
import app.sync.SpeedUnitSyncLambda
import app.sync.TemperatureUnitUpdate
import app.sync.UnitSyncCoroutine
import app.sync.VerticalSpeedUnitContinuation
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsViewModel
import java.util.Calendar

class UnitsFormatsChangeHandler(
    private val event: UnitPicker,
    private val viewModel: UnitsFormatsViewModel,
) {

    suspend fun handle() {
        when (event) {
            is DateFormatPicker -> {
                // Calendar.getInstance().timeInMillis is the current epoch time in milliseconds;
                // each branch reads it only when that branch runs.
                val value = TimedValue(Calendar.getInstance().timeInMillis, event.dateFormat)
                // withContext moves the save onto the context userPreferences exposes and suspends
                // handle() until it completes.
                withContext(viewModel.userPreferences.scope) {
                    viewModel.userPreferences.saveDateFormat(value)
                }
            }

            is DistancePicker -> {
                val value = TimedValue(Calendar.getInstance().timeInMillis, event.distance)
                withContext(viewModel.unitSettingsRepository.dispatcher) {
                    // The sync object is called like a function, with the withContext block's
                    // CoroutineScope as its argument; false is passed through unchanged, as in the
                    // other sync branches.
                    DistanceUnitSettingLambda(viewModel.unitSettingsRepository, value, false)(this)
                }
            }

            is ElevationPicker -> {
                val value = TimedValue(Calendar.getInstance().timeInMillis, event.elevation)
                withContext(viewModel.unitSettingsRepository.dispatcher) {
                    ElevationUnitSync(viewModel.unitSettingsRepository, value, false)(this)
                }
            }

            is FirstDayOfWeekPicker -> {
                val value = TimedValue(Calendar.getInstance().timeInMillis, event.firstDayOfWeek)
                withContext(viewModel.userPreferences.scope) {
                    viewModel.userPreferences.saveFirstDayOfWeek(value)
                }
            }

            is HeightPicker -> {
                // There is no TimedValue and no withContext here: the raw enum goes straight to
                // the repository on whatever dispatcher called handle().
                viewModel.unitSettingsRepository.setHeightUnit(event.height)
            }

            is SpeedPicker -> {
                val value = TimedValue(Calendar.getInstance().timeInMillis, event.speed)
                withContext(viewModel.unitSettingsRepository.dispatcher) {
                    SpeedUnitSyncLambda(viewModel.unitSettingsRepository, value, false)(this)
                }
            }

            is TemperaturePicker -> {
                val value = TimedValue(Calendar.getInstance().timeInMillis, event.temperature)
                withContext(viewModel.unitSettingsRepository.dispatcher) {
                    TemperatureUnitUpdate(viewModel.unitSettingsRepository, value, false)(this)
                }
            }

            is TimeFormatPicker -> {
                val value = TimedValue(Calendar.getInstance().timeInMillis, event.timeFormat)
                withContext(viewModel.userPreferences.scope) {
                    viewModel.userPreferences.saveTimeFormat(value)
                }
            }

            is VerticalSpeedPicker -> {
                val value = TimedValue(Calendar.getInstance().timeInMillis, event.verticalSpeed)
                withContext(viewModel.unitSettingsRepository.dispatcher) {
                    VerticalSpeedUnitContinuation(viewModel.unitSettingsRepository, value, false)(this)
                }
            }

            is WeightPicker -> {
                viewModel.unitSettingsRepository.setWeightUnit(event.weight)
            }

            is PressurePicker -> {
                val value = TimedValue(Calendar.getInstance().timeInMillis, event.pressure)
                withContext(viewModel.unitSettingsRepository.dispatcher) {
                    UnitSyncCoroutine(viewModel.unitSettingsRepository, value, false)(this)
                }
            }

            is NoUnitPicker -> {
                // nop
            }
        }
    }
}
