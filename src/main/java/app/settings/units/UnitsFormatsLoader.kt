/*
 * Keeps the view model's UnitsFormatUiState in step with eleven stored settings. Three values come
 * from userPreferences and eight from unitSettingsRepository, with each repository string mapped
 * to its enum. They are grouped in nested combine calls and merged by one outer four-way combine,
 * whose lambda rewrites the whole state. load() returns only when the collected flow finishes or
 * fails, so it must run in a coroutine that is cancelled to stop it.
 */
package app.settings.units

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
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
import kotlin.coroutines.Continuation

class UnitsFormatsLoader(
    private val viewModel: UnitsFormatsViewModel,
) {
    /** The form the view model builds it in, handing it to the launcher as its coroutine body. */
    constructor(viewModel: UnitsFormatsViewModel, continuation: Continuation<*>?) : this(viewModel)

    suspend fun load() {
        // The Triple order is date, time, then first day of week, read back as first, second and
        // third below.
        val dateTimeFlow = combine(
            viewModel.userPreferences.observeDateFormat(),
            viewModel.userPreferences.observeTimeFormat(),
            viewModel.userPreferences.observeFirstDayOfWeek(),
            ::Triple
        )
        // Height comes first and weight second in this Pair; the state below reads weight from
        // second and height from first, so Pair(CENTIMETERS, KILOGRAMS) yields height CENTIMETERS
        // and weight KILOGRAMS.
        val heightWeightFlow = combine(
            viewModel.unitSettingsRepository.observeSetting(SettingKey.HEIGHT_UNIT) { HeightUnit.valueOf(it) },
            viewModel.unitSettingsRepository.observeSetting(SettingKey.WEIGHT_UNIT) { WeightUnit.valueOf(it) },
            ::Pair
        )
        // valueOf throws IllegalArgumentException for a stored name that no enum constant matches,
        // which fails the flow and ends load(); the four results go into the local Quadruple
        // because the standard library stops at Triple.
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
        // combine emits nothing until every source, including each nested group, has emitted once,
        // so the state is first rewritten only after all eleven settings have reported; after
        // that, any single change triggers a full rewrite.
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
            val (temperature, pressure) = tempPressure

            // Each emission rewrites all eleven rows; a setting not stored yet keeps the row's
            // current value.
            @Suppress("UNCHECKED_CAST")
            val state = viewModel._state as MutableStateFlow<UnitsFormatUiState>
            val current = state.value
            state.value = UnitsFormatUiState(
                info.first ?: current.dateFormat,
                info.second ?: current.timeFormat,
                info.third ?: current.firstDayOfWeek,
                heightWeight.second ?: current.weight,
                heightWeight.first ?: current.height,
                distance ?: current.distance,
                temperature ?: current.temperature,
                speed ?: current.horizontalSpeed,
                verticalSpeed ?: current.verticalSpeed,
                elevation ?: current.elevation,
                pressure ?: current.pressure,
            )
        }.collect()
    }
}

/** Four values of one emission, read back positionally. */
private data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
