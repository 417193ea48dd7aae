package app.settings.sync

import app.alarm2.UnitSettings
import app.alarm2.UserPersonalData
import app.data.ConnectedSetting
import app.mapping.toAppGender
import app.settings.ActivityTrackingData
import app.viewmodel.coroutines.FakeUiDataFlows
import app.viewmodel.coroutines.UnitSettingsDefaults
import app.viewmodel.coroutines.UserPersonalDefaults
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotble.models.UnitSettingsWatch
import com.fenbetia.tissotble.models.UserPersonalDataWatch
import elevation.toElevationUnit
import horizontalspeed.toHorizontalSpeedUnit
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pressure.toPressureUnit
import unitconversion.toDistanceUnit
import unitconversion.toHeightUnit
import unitconversion.toTemperatureUnit
import unitconversion.toWeightUnit
import verticalspeed.toVerticalSpeedUnit

/*
 * The demo watch's settings (the ConnectedSetting groups of app.viewmodel.coroutines) in the app's
 * forms: each value converted from the watch's form, keeping the time it was set. For each group:
 * the current value, the same as a Result (what the repositories' one-shot reads return), and a flow
 * that gives it again whenever one of the group's settings changes.
 */

// ---- units: height, weight, distance, elevation, horizontal speed, pressure, temperature, vertical speed ----

private fun UnitSettingsDefaults.settings(): List<ConnectedSetting> = listOf(
    heightUnit, weightUnit, distanceUnit, elevationUnit, horizontalSpeedUnit, pressureUnit, temperatureUnit, verticalSpeedUnit,
)

private fun toUnitSettings(values: List<TimedValue<Any?>>): UnitSettings = UnitSettings(
    values[0].mapValue { (it as UnitSettingsWatch.Height).toHeightUnit() },
    values[1].mapValue { (it as UnitSettingsWatch.Weight).toWeightUnit() },
    values[2].mapValue { (it as UnitSettingsWatch.Distance).toDistanceUnit() },
    values[3].mapValue { (it as UnitSettingsWatch.Elevation).toElevationUnit() },
    values[4].mapValue { (it as UnitSettingsWatch.HorizontalSpeed).toHorizontalSpeedUnit() },
    values[5].mapValue { (it as UnitSettingsWatch.Pressure).toPressureUnit() },
    values[6].mapValue { (it as UnitSettingsWatch.Temperature).toTemperatureUnit() },
    values[7].mapValue { (it as UnitSettingsWatch.VerticalSpeed).toVerticalSpeedUnit() },
)

fun currentUnitSettings(settings: UnitSettingsDefaults): UnitSettings =
    toUnitSettings(settings.settings().map { it.observe().value })

fun readUnitSettings(settings: UnitSettingsDefaults): Any = Result.success(currentUnitSettings(settings))

fun observeUnitSettings(settings: UnitSettingsDefaults): Flow<UnitSettings> =
    combine(settings.settings().map { it.observe() }) { values -> toUnitSettings(values.toList()) }

// ---- personal data: height (tenths of a centimetre), weight (grams), gender, birth date ----

private fun UserPersonalDefaults.settings(): List<ConnectedSetting> = listOf(height, weight, gender, birthDate)

@Suppress("UNCHECKED_CAST")
private fun toUserPersonalData(values: List<TimedValue<Any?>>): UserPersonalData = UserPersonalData(
    values[0].mapValue { (it as Number).toFloat() / 10f },
    values[1].mapValue { (it as Number).toFloat() / 1000f },
    values[2].mapValue { (it as UserPersonalDataWatch.Companion.Gender).toAppGender() },
    values[3] as TimedValue<LocalDate>,
)

fun currentUserPersonalData(settings: UserPersonalDefaults): UserPersonalData =
    toUserPersonalData(settings.settings().map { it.observe().value })

fun readUserPersonalData(settings: UserPersonalDefaults): Any = Result.success(currentUserPersonalData(settings))

fun observeUserPersonalData(settings: UserPersonalDefaults): Flow<UserPersonalData> =
    combine(settings.settings().map { it.observe() }) { values -> toUserPersonalData(values.toList()) }

// ---- activity tracker: the step goal, the goal-reached alert (on setting), the move alert (off setting) ----

private fun FakeUiDataFlows.settings(): List<ConnectedSetting> = listOf(intensityFlow, onFlow, offFlow)

private fun toActivityTrackingData(values: List<TimedValue<Any?>>): ActivityTrackingData = ActivityTrackingData(
    values[0],
    values[1].mapValue { OffOnBoolean.toOffOnBoolean(it as Enum<*>) },
    values[2].mapValue { OffOnBoolean.toOffOnBoolean(it as Enum<*>) },
)

fun currentActivityTracking(settings: FakeUiDataFlows): ActivityTrackingData =
    toActivityTrackingData(settings.settings().map { it.observe().value })

fun readActivityTracking(settings: FakeUiDataFlows): Any = Result.success(currentActivityTracking(settings))

fun observeActivityTracking(settings: FakeUiDataFlows): Flow<ActivityTrackingData> =
    combine(settings.settings().map { it.observe() }) { values -> toActivityTrackingData(values.toList()) }

private inline fun <R> TimedValue<Any?>.mapValue(convert: (Any?) -> R): TimedValue<R> = TimedValue(timeMillis, convert(value))
