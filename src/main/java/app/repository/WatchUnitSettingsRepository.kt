/*
 * Converts unit preferences between the app's unit enums and the watch's unit types. Each setter
 * converts a timed value to the watch type, sends it through the writer with its time in seconds,
 * and maps the writer's reply back into a timed app unit. That reply keeps its time in
 * milliseconds. Loading all units and the settings flow both end in the same app-side unit
 * settings conversion.
 */
package app.repository

import app.units.UnitSettingsWriter
import app.units.UnitsSettings
import app.zip.TimedValue
import dailysteps.repository.DailyStepsSource
import elevation.toElevationUnit
import elevation.toWatchElevation
import horizontalspeed.toHorizontalSpeedUnit
import horizontalspeed.toWatchHorizontalSpeed
import kotlinx.coroutines.flow.map
import pressure.toPressureUnit
import pressure.toWatchPressure
import unitconversion.toDistanceUnit
import unitconversion.toHeightUnit
import unitconversion.toTemperatureUnit
import unitconversion.toWatchDistance
import unitconversion.toWatchHeight
import unitconversion.toWatchTemperature
import unitconversion.toWatchWeight
import unitconversion.toWeightUnit
import unitsettings.toUnitSettings
import verticalspeed.toVerticalSpeedUnit
import verticalspeed.toWatchVerticalSpeed
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit

class WatchUnitSettingsRepository(
    private val unitSettingsWorker: UnitSettingsWriter
) : DailyStepsSource {

    /**
     * Every setter below has this shape. The value the caller gets back is built from the writer's
     * reply, its timeMillis and its converted watch value, not from the argument. This means a
     * caller sees the unit the reply carries, which may differ from the one sent.
     */
    override suspend fun fetchSteps(unit: TimedValue<HorizontalSpeedUnit>) = unitSettingsWorker.setHorizontalSpeed(unit.value.toWatchHorizontalSpeed(), unit.toSeconds()).map { TimedValue(it.timeMillis, it.value.toHorizontalSpeedUnit()) }

    override suspend fun saveSteps(unit: TimedValue<WeightUnit>) = unitSettingsWorker.setWeight(unit.value.toWatchWeight(), unit.toSeconds()).map { TimedValue(it.timeMillis, it.value.toWeightUnit()) }

    override suspend fun deleteSteps(unit: TimedValue<HeightUnit>) = unitSettingsWorker.setHeight(unit.value.toWatchHeight(), unit.toSeconds()).map { TimedValue(it.timeMillis, it.value.toHeightUnit()) }

    override suspend fun syncSteps(unit: TimedValue<ElevationUnit>) = unitSettingsWorker.setElevation(unit.value.toWatchElevation(), unit.toSeconds()).map { TimedValue(it.timeMillis, it.value.toElevationUnit()) }

    /**
     * Reads every unit kind in one call and converts them with the same toUnitSettings that the
     * settings flow uses.
     */
    override suspend fun fetchGoal() = unitSettingsWorker.loadUnits().map { it.toUnitSettings() }

    override suspend fun fetchLogs(unit: TimedValue<DistanceUnit>) = unitSettingsWorker.setDistance(unit.value.toWatchDistance(), unit.toSeconds()).map { TimedValue(it.timeMillis, it.value.toDistanceUnit()) }

    override suspend fun saveLogs(unit: TimedValue<PressureUnit>) = unitSettingsWorker.setPressure(unit.value.toWatchPressure(), unit.toSeconds()).map { TimedValue(it.timeMillis, it.value.toPressureUnit()) }

    override suspend fun deleteLogs(unit: TimedValue<VerticalSpeedUnit>) = unitSettingsWorker.setVerticalSpeed(unit.value.toWatchVerticalSpeed(), unit.toSeconds()).map { TimedValue(it.timeMillis, it.value.toVerticalSpeedUnit()) }

    override suspend fun observeSteps(unit: TimedValue<TemperatureUnit>) = unitSettingsWorker.setTemperature(unit.value.toWatchTemperature(), unit.toSeconds()).map { TimedValue(it.timeMillis, it.value.toTemperatureUnit()) }

    /**
     * Each emitted value is cast to a byte array, so any other type throws ClassCastException
     * here. The first three bytes are dropped before parsing, and a shorter array reaches the
     * parser empty.
     */
    override fun stepsFlow() = unitSettingsWorker.buildSettingsFlow().map { UnitsSettings.parseUnitsSettings((it as ByteArray).drop(3).toByteArray()).toUnitSettings() }
}
