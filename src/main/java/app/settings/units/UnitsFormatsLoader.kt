package app.settings.units

import app.flow.collect
import app.flow.combine
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsViewModel
import java.util.Calendar

class UnitsFormatsLoader(
    private val viewModel: UnitsFormatsViewModel,
) {

    /**
     * Suspends for as long as the combined flow keeps emitting. collect() takes no action and only
     * drives the upstream. Each emission rewrites all eleven rows of state, whichever setting
     * changed.
     */
    suspend fun load() {
        // The result is read below through first, second and third. They are date format, time
        // format and first day of week, in that argument order.
        val dateTimeFlow = combine(
            viewModel.userPreferences.observeDateFormat(),
            viewModel.userPreferences.observeTimeFormat(),
            viewModel.userPreferences.observeFirstDayOfWeek(),
            DateTimeTransform(null)
        )
        // Height comes first and weight second. weightInfo reads heightWeight.second, so swapping
        // these arguments swaps the two rows.
        val heightWeightFlow = combine(
            viewModel.unitSettingsRepository.observeSetting(SettingKey.HEIGHT_UNIT) { HeightUnit.valueOf(it) },
            viewModel.unitSettingsRepository.observeSetting(SettingKey.WEIGHT_UNIT) { WeightUnit.valueOf(it) },
            ::Pair
        )
        // The lambda's parameter order must match the argument order. The Quadruple is
        // destructured positionally below.
        val unitsFlow = combine(
            viewModel.unitSettingsRepository.observeSetting(
                SettingKey.DISTANCE_UNIT
            ) { DistanceUnit.valueOf(it) },
            viewModel.unitSettingsRepository.observeSetting(
                SettingKey.SPEED_UNIT
            ) { HorizontalSpeedUnit.valueOf(it) },
            viewModel.unitSettingsRepository.observeSetting(
                SettingKey.VERTICAL_SPEED_UNIT
            ) { VerticalSpeedUnit.valueOf(it) },
            viewModel.unitSettingsRepository.observeSetting(
                SettingKey.ELEVATION_UNIT
            ) { ElevationUnit.valueOf(it) },
        ) {
            distance, speed, verticalSpeed, elevation,
            ->
            Quadruple(distance, speed, verticalSpeed, elevation)
        }
        // Four grouped sources cover all eleven settings. A change to any one of them rebuilds the
        // whole state.
        combine(
            dateTimeFlow,
            heightWeightFlow,
            unitsFlow,
            combine(
                viewModel.unitSettingsRepository.observeSetting(
                    SettingKey.TEMPERATURE_UNIT
                ) { TemperatureUnit.valueOf(it) },
                viewModel.unitSettingsRepository.observeSetting(
                    SettingKey.PRESSURE_UNIT
                ) { PressureUnit.valueOf(it) },
                ::Pair
            )
        ) { info, heightWeight, units, tempPressure ->
            val (distance, speed, verticalSpeed, elevation) = units
            // Destructuring is positional: temperature, then pressure, as passed to the inner
            // combine.
            val (temperature, pressure) = tempPressure

            // Each date/time example reads the clock separately. The examples refresh only when a
            // setting emits, not as time passes, and the three timestamps can differ by a few
            // milliseconds.
            viewModel.updateState { state ->
                state.copy(
                    dateInfo = FormatInfo(
                        title = info.first.getTitleRes(),
                        subtitle = info.first.getFormatExample(Calendar.getInstance().timeInMillis),
                        onClick = viewModel::openDatePicker,
                    ),
                    timeInfo = FormatInfo(
                        title = info.second.getTitleRes(),
                        subtitle = info.second.getFormatExample(Calendar.getInstance().timeInMillis),
                        onClick = viewModel::openTimePicker,
                    ),
                    firstDayOfWeekInfo = FormatInfo(
                        title = info.third.getTitleRes(),
                        subtitle = info.third.getFormatExample(Calendar.getInstance().timeInMillis),
                        onClick = viewModel::openFirstDayOfWeekPicker,
                    ),
                    weightInfo = FormatInfo(
                        title = heightWeight.second.getTitleRes(),
                        subtitle = heightWeight.second.getFormatExample(),
                        onClick = viewModel::openWeightPicker,
                    ),
                    heightInfo = FormatInfo(
                        title = heightWeight.first.getTitleRes(),
                        subtitle = heightWeight.first.getFormatExample(),
                        onClick = viewModel::openHeightPicker,
                    ),
                    distanceInfo = FormatInfo(
                        title = distance.getTitleRes(),
                        subtitle = distance.getFormatExample(),
                        onClick = viewModel::openDistancePicker,
                    ),
                    speedInfo = FormatInfo(
                        title = speed.getTitleRes(),
                        subtitle = speed.getFormatExample(),
                        onClick = viewModel::openSpeedPicker,
                    ),
                    verticalSpeedInfo = FormatInfo(
                        title = verticalSpeed.getTitleRes(),
                        subtitle = verticalSpeed.getFormatExample(),
                        onClick = viewModel::openVerticalSpeedPicker,
                    ),
                    elevationInfo = FormatInfo(
                        title = elevation.getTitleRes(),
                        subtitle = elevation.getFormatExample(),
                        onClick = viewModel::openElevationPicker,
                    ),
                    temperatureFormatInfo = FormatInfo(
                        title = temperature.getTitleRes(),
                        subtitle = temperature.getFormatExample(),
                        onClick = viewModel::openTemperaturePicker,
                    ),
                    pressureFormatInfo = FormatInfo(
                        title = pressure.getTitleRes(),
                        subtitle = pressure.getFormatExample(),
                        onClick = viewModel::openPressurePicker,
                    )
                )
            }
        }.collect()
    }
}
