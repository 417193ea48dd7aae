/*
 * Converts each value arriving from an upstream flow into the form a downstream collector expects,
 * then forwards it. One instance applies a single conversion, chosen by the case index fixed at
 * construction, to every value it receives. The cases fall into groups: device state to a fixed
 * state or a readiness flag, settings data to domain objects, stored setting entities parsed into
 * integers, enums, booleans or string lists, and boolean filters that forward only false. Each
 * emit casts its input unchecked, so a value of the wrong type throws ClassCastException before
 * anything is forwarded.
 */
package app.device

import app.activity.ActivityWithWayPointsRelation
import app.activity2.WayPointEntity
import app.chrono.entity.ChronoLogEntity
import app.sync.toChronoLog
import app.device.mapping.buildPageMap
import app.track.points.WayPoint
import app.userdata.SettingEntity
import app.viewmodel.coroutines.FakeAltimeterData
import app.viewmodel.coroutines.FakeCompassDataWatch
import app.viewmodel.coroutines.FakePowerDataWatch
import app.viewmodel.coroutines.FakeUiDataFlows
import app.viewmodel.coroutines.FakeUserInterfaceDataWatch
import app.viewmodel.coroutines.NotificationDefaultSettings
import app.viewmodel.coroutines.TimeDateSettingsDefaults
import app.viewmodel.coroutines.UnitSettingsDefaults
import app.viewmodel.coroutines.UserPersonalDefaults
import app.watch.activity.toWatchDomain
import app.watch.activity.toWatchSetting
import app.watch.convert.toAltimeterData
import app.watch.convert.toNotificationData
import app.watch.personal.toUserPersonalData
import app.watch.settings.toActivityTracking
import app.watch.settings.toCompassData
import app.watch.settings.toPowerSettings
import app.watch.ui.mapWatchSnapshot
import app.watch.units.toUnitSettings
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData
import com.fenbetia.chronosnba.domain.model.settings.CompassData
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotble.FenbetiaDevice.DeviceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both fields are read-only, so an instance keeps one conversion for its whole life. Indexes 0 to
 * 28 select the matching branch, and any other index, including a negative one, falls to the else
 * branch.
 */
class DeviceStateMapper(private val collector: FlowCollector<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast only checks the type. Whatever the input state is, the branch always
                // emits READY_FOR_APP.
                value as DeviceState
                collector.emit(DeviceState.READY_FOR_APP)
            }

            1 -> {
                val state = value as DeviceState
                // Emits true for any state outside the five listed. For example, READY_FOR_APP
                // gives true and DISCONNECTED gives false.
                collector.emit(
                    state != DeviceState.CONNECTING &&
                            state != DeviceState.INITIALIZING &&
                            state != DeviceState.DISCONNECTING &&
                            state != DeviceState.DISCONNECTED &&
                            state != DeviceState.UNKNOWN
                )
            }

            2 -> {
                val uiData = value as FakeUiDataFlows
                collector.emit(uiData.toActivityTracking())
            }

            3 -> {
                val altimeter = value as FakeAltimeterData
                collector.emit(altimeter.toAltimeterData())
            }

            4 -> {
                val compass = value as FakeCompassDataWatch
                collector.emit(compass.toCompassData())
            }

            5 -> {
                val settings = value as NotificationDefaultSettings
                collector.emit(settings.toNotificationData())
            }

            6 -> {
                val power = value as FakePowerDataWatch
                collector.emit(power.toPowerSettings())
            }

            7 -> {
                val timeDate = value as TimeDateSettingsDefaults
                collector.emit(timeDate.buildPageMap())
            }

            8 -> {
                val units = value as UnitSettingsDefaults
                collector.emit(units.toUnitSettings())
            }

            9 -> {
                val userInterface = value as FakeUserInterfaceDataWatch
                collector.emit(userInterface.mapWatchSnapshot())
            }

            10 -> {
                val personal = value as UserPersonalDefaults
                collector.emit(personal.toUserPersonalData())
            }

            11 -> {
                val withPoints = value as ActivityWithWayPointsRelation
                collector.emit(withPoints.toWatchDomain())
            }

            12 -> {
                // This is the nullable form of case 11. A null input emits null instead of
                // throwing.
                val withPoints = value as ActivityWithWayPointsRelation?
                collector.emit(withPoints?.toWatchDomain())
            }

            13 -> {
                // The list cast is unchecked, so a wrong element type fails only when an element
                // is read inside map. An empty list emits an empty list.
                val entities = value as List<WayPointEntity>
                val mapped = entities.map {
                    WayPoint(
                        it.latitude,
                        it.longitude,
                        it.altitude,
                        it.activityId,
                        it.timestamp
                    )
                }
                collector.emit(mapped)
            }

            14 -> {
                val setting = value as SettingEntity?
                val rawValue = setting?.value
                // A missing setting or a null value emits null instead of a number.
                collector.emit(rawValue?.toInt())
            }

            15 -> {
                val setting = value as SettingEntity?
                val raw = setting?.toWatchSetting()?.value?.toString()
                // The strict parse accepts only exact "true" or "false". Any other text, such as
                // "True" or "1", becomes null before it is passed with ON to fromRemoteValue. The
                // branch emits true only when the result is ON.
                val offOn = OffOnBoolean.fromRemoteValue(raw?.toBooleanStrictOrNull(), OffOnBoolean.ON)
                collector.emit(offOn == OffOnBoolean.ON)
            }

            16 -> {
                val setting = value as SettingEntity?
                val raw = setting?.toWatchSetting()?.value?.toString()
                // This branch is identical to case 15.
                val offOn = OffOnBoolean.fromRemoteValue(raw?.toBooleanStrictOrNull(), OffOnBoolean.ON)
                collector.emit(offOn == OffOnBoolean.ON)
            }

            17 -> {
                val setting = value as SettingEntity?
                val raw = setting?.valueCouchDb?.toString()?.toIntOrNull()
                collector.emit(AltimeterData.ClimateZone.UpdateMode.fromRemoteValue(raw))
            }

            18 -> {
                val setting = value as SettingEntity?
                val raw = setting?.valueCouchDb?.toString()?.toIntOrNull()
                collector.emit(AltimeterData.ClimateZone.Hemisphere.fromRemoteValue(raw))
            }

            19 -> {
                val setting = value as SettingEntity?
                val raw = setting?.valueCouchDb?.toString()?.toIntOrNull()
                collector.emit(AltimeterData.ClimateZone.Zone.fromRemoteValue(raw))
            }

            20 -> {
                val entries = value as List<ChronoLogEntity>
                // Each entry is converted in order, and an empty list emits an empty list.
                collector.emit(entries.map { it.toChronoLog() })
            }

            21 -> {
                // A null entry emits null instead of calling the converter.
                val entry = value as ChronoLogEntity?
                collector.emit(if (entry != null) entry.toChronoLog() else null)
            }

            22 -> {
                val setting = value as SettingEntity?
                val raw = setting?.valueCouchDb?.toString()?.toIntOrNull()
                collector.emit(CompassData.MagneticDeclinationData.UpdateMode.fromRemoteValue(raw))
            }

            23 -> {
                val setting = value as SettingEntity?
                val raw = setting?.valueCouchDb?.toString()?.toIntOrNull()
                // Missing or non-numeric values fall back to 0, so "12" gives 12 and "abc" gives
                // 0. Cases 24 and 25 behave the same way.
                collector.emit(raw ?: 0)
            }

            24 -> {
                val setting = value as SettingEntity?
                val raw = setting?.valueCouchDb?.toString()?.toIntOrNull()
                collector.emit(raw ?: 0)
            }

            25 -> {
                val setting = value as SettingEntity?
                val raw = setting?.valueCouchDb?.toString()?.toIntOrNull()
                collector.emit(raw ?: 0)
            }

            26 -> {
                val state = value as Boolean
                // A true value is dropped with no emission, so only false values pass downstream.
                // Case 27 is the same filter.
                if (!state) {
                    collector.emit(value)
                }
            }

            27 -> {
                val wasDisconnected = value as Boolean
                if (!wasDisconnected) {
                    collector.emit(value)
                }
            }

            28 -> {
                val setting = value as SettingEntity?
                val raw = setting?.valueCouchDb?.toString()
                // A null setting or null stored value gives an empty list. An empty stored string
                // is not caught here and splits into a list holding one empty string.
                val out = if (setting == null || raw == null) {
                    emptyList()
                } else {
                    // Strip escape characters and quotes before splitting the stored list
                    raw
                        .filter { it != '\\' && it != '"' }
                        .split(",")
                }
                // For example, a stored \"a\",\"b\" loses its backslashes and quotes, becomes a,b,
                // and is emitted as ["a", "b"]. Spaces after the commas are kept.
                collector.emit(out)
            }

            else -> {
                val setting = value as SettingEntity?
                val raw = setting?.valueCouchDb?.toString()?.toBoolean()
                val offOn = OffOnBoolean.fromRemoteValueOrOff(raw)
                // Emits true only when the resolved value is ON.
                collector.emit(offOn == OffOnBoolean.ON)
            }
        }
    }
}
