/*
 * Adapts values from upstream flows for their downstream collectors, with one collector instance
 * per conversion chosen by the integer given at construction. Each emit casts the incoming value
 * to the type its conversion expects, then maps it to another value, forwards it unchanged only
 * when it passes a check, or, in case 0, may throw instead. Results go to the wrapped downstream
 * collector, so whoever builds the collector must pair each operation code with a flow of the
 * matching type. The collector keeps no state between values, so each value is handled on its own.
 */
package app.flow

import alerts.toActivityAlert
import chrono.ChronoLog
import chrono.DalletroStatisticsData
import dalletro.ChronoRecordType
import dalletro.DalletroDataWatch
import com.fenbetia.blelibwrapper.manager.BleManager.BondState
import com.fenbetia.chronosnba.data.remote.network.enumeration.SignInProcessStatus
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.domain.model.WatchAverageIdentifier
import com.fenbetia.chronosnba.domain.model.WatchCounterIdentifier
import com.fenbetia.chronosnba.domain.model.WatchDurationIdentifier
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.fenbetia.tissotble.FenbetiaDevice.DeviceState
import com.fenbetia.tissotble.models.ScreenVisitEventDataWatch.Manipulation
import dalletro.DalletroDataWatch.DataStatusWatch
import com.fenbetia.tissotble.models.eventlogs.AverageIdentifier
import com.fenbetia.tissotble.models.eventlogs.CounterIdentifier
import com.fenbetia.tissotble.models.eventlogs.DurationIdentifier
import com.fenbetia.tissotble.models.eventlogs.LogRecordStatus
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import com.fenbetia.tissotble.worker.password.PasswordStatusWatch
import com.fenbetia.tissotble.worker.password.PasswordStatusWatch.PasswordStatusProcedureWatch
import conversion.toAltimeterReading
import conversion.toWatchNotification
import dfu.toDfuStateApp
import app.eventlogs.EventLogBatch
import goals.toActivityGoal
import health.toHealthModuleSnapshot
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import mapping.toActivityData
import mapping.toCompassReading
import mapping.toPowerData
import org.joda.time.DateTimeZone
import unitsettings.toUnitSettingsData
import app.watch.WatchAverageLog
import app.watch.WatchCounterLog
import app.watch.WatchDurationLog
import app.watch.WatchHourlyEventLogs
import app.watch.WatchInformation
import app.watch.WatchScreenVisitEventData
import watchmodels.ActivityAlertDataWatch
import app.viewmodel.coroutines.ActivityGoalFlows
import app.viewmodel.coroutines.ActivityTrackingDataWatch
import app.viewmodel.coroutines.AltimeterData
import watchmodels.CareServicingAction
import app.viewmodel.coroutines.CompassData
import watchmodels.HealthModuleWatch
import app.viewmodel.coroutines.NotificationData
import app.viewmodel.coroutines.PowerDataWatch
import watchmodels.ScreenVisitEventDataWatch
import app.viewmodel.coroutines.StatusByteData
import watchmodels.UnitSettingsWatch
import java.io.CharArrayWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * FlowCollector that converts each received value and passes the result on
 * @param downstream - FlowCollector that will receive the converted data
 * @param convertOperation - selects the conversion; any value not handled below negates a Boolean
 */
class ConvertingCollector(
    val downstream: FlowCollector<Any?>,
    val convertOperation: Int
) : FlowCollector<Any?> {
    /**
     * Dispatches on convertOperation each time a value arrives. The cast in every branch throws
     * when the upstream type does not match, and a null value fails every cast because no target
     * type is nullable. Filtering branches return without calling downstream.emit, which drops the
     * value. Branches that emit call downstream.emit once and suspend until it returns.
     */
    override suspend fun emit(value: Any?) {
        when (convertOperation) {
            0 -> {
                // Unwraps a DataStore state: data is forwarded, failures are rethrown
                val state = value as q3.i0_2<*>
                // A state that matches none of these four checks falls through without emitting
                // anything. The error branch throws IllegalStateException, which ends the
                // collection just as the two throw branches do unless the exception is caught
                // upstream.
                when (state) {
                    is q3.j_2<*> -> throw state.a
                    is q3.i_2<*> -> throw state.a
                    is q3.c<*> -> downstream.emit(state.a)
                    is q3.j0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                // Maps the type check to a BondState. A value that is none of the three listed
                // subtypes becomes UNKNOWN rather than making the collector fail.
                val bondState = when (value as fp.d) {
                    is fp.a_2 -> BondState.BONDED
                    is fp.b_2 -> BondState.BONDING
                    is fp.c -> BondState.NOT_BONDED
                    else -> BondState.UNKNOWN
                }
                downstream.emit(bondState)
            }
            2 -> {
                val data = value as ap.a_2
                // A null a field is replaced with an empty array, so the downstream receives a
                // non-null ByteArray in this case.
                val singleAlarm = data.a ?: byteArrayOf()
                downstream.emit(singleAlarm)
            }
            3 -> {
                // Performs the same steps as case 2.
                var data = value as ap.a_2
                val singleAlarm = data.a ?: byteArrayOf()
                downstream.emit(singleAlarm)
            }
            4 -> {
                val deviceState = value as DeviceState
                // Only these two device states pass through, as the original object. Every other
                // state is dropped, including the other error states such as ERROR_FOR_APP.
                if (deviceState == DeviceState.ERROR_WRONG_USER_LINKED || deviceState == DeviceState.READY_FOR_APP) {
                    downstream.emit(value)
                }
            }
            5 -> {
                val isCare = value as SignInProcessStatus
                // Drops IN_PROGRESS updates and forwards any other SignInProcessStatus unchanged.
                if (isCare != SignInProcessStatus.IN_PROGRESS) {
                    downstream.emit(value)
                }
            }
            // Cases 6 and 7 delegate to extension mapping functions, and this collector adds only
            // the cast.
            6 -> downstream.emit((value as ActivityTrackingDataWatch).toActivityData())
            7 -> downstream.emit((value as AltimeterData).toAltimeterReading())
            8 -> {
                var dalletro = value as DalletroDataWatch
                // A record passes only when both checks hold. An INVALID status or an empty
                // durations list drops it, even when the other check succeeds.
                if (dalletro.status != DataStatusWatch.INVALID &&
                    dalletro.durations.isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            9 -> {
                val dalletro = value as DalletroDataWatch
                val durations = dalletro.durations
                // Destructures the four components of statistics into DalletroStatisticsData. When
                // statistics is null, the result is null rather than a default object.
                val statistics = dalletro.statistics?.let { (first, second, third, fourth) ->
                    DalletroStatisticsData(first, second, third, fourth)
                }
                // The date is converted with DateTimeZone.UTC, so the resulting DateTime is in UTC
                // whatever the device's default zone is.
                val dateTime = dalletro.date.toDateTime(DateTimeZone.UTC)
                // Constants with and without the NEW_ prefix collapse to the same ChronoType, so
                // the prefix is not carried onward. This when has no else, so a constant added to
                // ChronoRecordType must be mapped here before the code compiles.
                val type = when (dalletro.recordType) {
                    ChronoRecordType.NEW_RECORD_SPLITS -> ChronoType.SPLITS
                    ChronoRecordType.NEW_RECORD_LAPS -> ChronoType.LAPS
                    ChronoRecordType.RECORD_SPLITS -> ChronoType.SPLITS
                    ChronoRecordType.RECORD_LAPS -> ChronoType.LAPS
                    ChronoRecordType.RECORD_COUNT, ChronoRecordType.UNKNOWN -> ChronoType.UNKNOWN
                }
                // A fresh random UUID is made on each emission, so the same upstream record
                // collected twice yields two ChronoLog objects with different ids.
                val uuid = UUID.randomUUID()
                // The four null arguments stay unset by this conversion. Only the id, durations,
                // statistics, date and type come from the watch record.
                downstream.emit(ChronoLog(uuid, null, null, durations, statistics, dateTime, null, null, type))
            }
            10 -> downstream.emit((value as CompassData).toCompassReading())
            11 -> downstream.emit((value as DfuState).toDfuStateApp())
            12 -> {
                var batch = value as EventLogBatch
                // Applies the same gate as case 8 to an EventLogBatch. An INVALID status or an
                // empty entries list drops the batch.
                if (batch.status != LogRecordStatus.INVALID && batch.entries.isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            13 -> {
                // Converts each hourly entry into WatchHourlyEventLogs, keeping the list order and
                // each entry's date. An empty entries list gives an empty list, which is still
                // emitted.
                val entries = (value as EventLogBatch).entries
                val hourlyLogs = entries.map { entry ->
                    val averages = entry.averages.map { averageLog ->
                        val identifier = when (averageLog.identifier) {
                            // The three when blocks translate library identifiers to app
                            // identifiers one to one by name. None of them has an else, so an
                            // identifier added to the library fails compilation until it is mapped
                            // here.
                            AverageIdentifier.BATTERY_VOLTAGE -> WatchAverageIdentifier.BATTERY_VOLTAGE
                            AverageIdentifier.BATTERY_CAPACITY -> WatchAverageIdentifier.BATTERY_CAPACITY
                            AverageIdentifier.TEMPERATURE -> WatchAverageIdentifier.TEMPERATURE
                            AverageIdentifier.CONSUMPTION -> WatchAverageIdentifier.CONSUMPTION
                            AverageIdentifier.SOLAR_CELL_CURRENT -> WatchAverageIdentifier.SOLAR_CELL_CURRENT
                        }
                        // The numeric value is passed across unconverted, and only the identifier
                        // type changes.
                        WatchAverageLog(identifier, averageLog.value)
                    }
                    val durations = entry.durations.map { durationLog ->
                        val identifier = when (durationLog.identifier) {
                            DurationIdentifier.NORMAL_POWER_MODE -> WatchDurationIdentifier.NORMAL_POWER_MODE
                            DurationIdentifier.EOL1_POWER_MODE -> WatchDurationIdentifier.EOL1_POWER_MODE
                            DurationIdentifier.EOL2_POWER_MODE -> WatchDurationIdentifier.EOL2_POWER_MODE
                            DurationIdentifier.SLEEP_POWER_MODE -> WatchDurationIdentifier.SLEEP_POWER_MODE
                            DurationIdentifier.WC_POWER_MODE -> WatchDurationIdentifier.WC_POWER_MODE
                            DurationIdentifier.CROWN_ACTIVE -> WatchDurationIdentifier.CROWN_ACTIVE
                            DurationIdentifier.TOUCH_ACTIVE -> WatchDurationIdentifier.TOUCH_ACTIVE
                            DurationIdentifier.BACKLIGHT_ON -> WatchDurationIdentifier.BACKLIGHT_ON
                            DurationIdentifier.CHRONOMETER_RUNNING -> WatchDurationIdentifier.CHRONOMETER_RUNNING
                            DurationIdentifier.BLE_ON -> WatchDurationIdentifier.BLE_ON
                            DurationIdentifier.PEDOMETER_ACTIVE -> WatchDurationIdentifier.PEDOMETER_ACTIVE
                            DurationIdentifier.SCREEN_TIME -> WatchDurationIdentifier.SCREEN_TIME
                            DurationIdentifier.SCREEN_DATE -> WatchDurationIdentifier.SCREEN_DATE
                            DurationIdentifier.SCREEN_CHRONOMETER -> WatchDurationIdentifier.SCREEN_CHRONOMETER
                            DurationIdentifier.SCREEN_ACTIVITY -> WatchDurationIdentifier.SCREEN_ACTIVITY
                            DurationIdentifier.SCREEN_ALTIMETER -> WatchDurationIdentifier.SCREEN_ALTIMETER
                            DurationIdentifier.SCREEN_METEO -> WatchDurationIdentifier.SCREEN_METEO
                            DurationIdentifier.SCREEN_COMPASS -> WatchDurationIdentifier.SCREEN_COMPASS
                            DurationIdentifier.SCREEN_NOTIFICATIONS -> WatchDurationIdentifier.SCREEN_NOTIFICATIONS
                            DurationIdentifier.SCREEN_NBA -> WatchDurationIdentifier.SCREEN_NBA
                        }
                        WatchDurationLog(identifier, durationLog.value)
                    }
                    val counters = entry.counters.map { counterLog ->
                        val identifier = when (counterLog.identifier) {
                            CounterIdentifier.BUTTON_PRESS_P1 -> WatchCounterIdentifier.BUTTON_PRESS_P1
                            CounterIdentifier.BUTTON_PRESS_P2 -> WatchCounterIdentifier.BUTTON_PRESS_P2
                            CounterIdentifier.BUTTON_PRESS_T0 -> WatchCounterIdentifier.BUTTON_PRESS_T0
                            CounterIdentifier.CROWN_TURNED_ON -> WatchCounterIdentifier.CROWN_TURNED_ON
                            CounterIdentifier.TOUCH_PUSHED -> WatchCounterIdentifier.TOUCH_PUSHED
                            CounterIdentifier.MIP_SCREEN_100_UPDATE -> WatchCounterIdentifier.MIP_SCREEN_100_UPDATE
                            CounterIdentifier.MIP_SCREEN_50_UPDATE -> WatchCounterIdentifier.MIP_SCREEN_50_UPDATE
                            CounterIdentifier.BACKLIGHT_TURNED_ON -> WatchCounterIdentifier.BACKLIGHT_TURNED_ON
                            CounterIdentifier.HANDS_PARKED -> WatchCounterIdentifier.HANDS_PARKED
                            CounterIdentifier.MOTOR_STEP_SECOND_CW -> WatchCounterIdentifier.MOTOR_STEP_SECOND_CW
                            CounterIdentifier.MOTOR_STEP_SECOND_CCW -> WatchCounterIdentifier.MOTOR_STEP_SECOND_CCW
                            CounterIdentifier.MOTOR_STEP_MINUTE_CW -> WatchCounterIdentifier.MOTOR_STEP_MINUTE_CW
                            CounterIdentifier.MOTOR_STEP_MINUTE_CCW -> WatchCounterIdentifier.MOTOR_STEP_MINUTE_CCW
                            CounterIdentifier.MOTOR_STEP_HOUR_CW -> WatchCounterIdentifier.MOTOR_STEP_HOUR_CW
                            CounterIdentifier.MOTOR_STEP_HOUR_CCW -> WatchCounterIdentifier.MOTOR_STEP_HOUR_CCW
                            CounterIdentifier.VIBRATOR_TURNED_ON -> WatchCounterIdentifier.VIBRATOR_TURNED_ON
                            CounterIdentifier.VIBRATOR_DURATION -> WatchCounterIdentifier.VIBRATOR_DURATION
                            CounterIdentifier.BUZZER_TURNED_ON -> WatchCounterIdentifier.BUZZER_TURNED_ON
                            CounterIdentifier.BUZZER_DURATION -> WatchCounterIdentifier.BUZZER_DURATION
                            CounterIdentifier.TIME_CHANGE -> WatchCounterIdentifier.TIME_CHANGE
                            CounterIdentifier.CHRONOMETER_STARTED -> WatchCounterIdentifier.CHRONOMETER_STARTED
                            CounterIdentifier.CHRONOMETER_STOPPED -> WatchCounterIdentifier.CHRONOMETER_STOPPED
                            CounterIdentifier.BLE_ADVERTISEMENT_STARTED -> WatchCounterIdentifier.BLE_ADVERTISEMENT_STARTED
                            CounterIdentifier.BLE_CONNECTED -> WatchCounterIdentifier.BLE_CONNECTED
                            CounterIdentifier.BLE_DISCONNECTED -> WatchCounterIdentifier.BLE_DISCONNECTED
                            CounterIdentifier.BLE_CONNECTION_PARAMETER_UPDATE -> WatchCounterIdentifier.BLE_CONNECTION_PARAMETER_UPDATE
                            CounterIdentifier.BLE_NOTIFICATION_RECEIVED -> WatchCounterIdentifier.BLE_NOTIFICATION_RECEIVED
                            CounterIdentifier.MUSIC_CONTROLLER_COMMAND_SENT -> WatchCounterIdentifier.MUSIC_CONTROLLER_COMMAND_SENT
                            CounterIdentifier.ACCELEROMETER_ACTIVATED -> WatchCounterIdentifier.ACCELEROMETER_ACTIVATED
                            CounterIdentifier.ACCELEROMETER_NEW_SAMPLE -> WatchCounterIdentifier.ACCELEROMETER_NEW_SAMPLE
                            CounterIdentifier.NEW_ALTITUDE_MEASUREMENT -> WatchCounterIdentifier.NEW_ALTITUDE_MEASUREMENT
                            CounterIdentifier.NEW_COMPASS_MEASUREMENT -> WatchCounterIdentifier.NEW_COMPASS_MEASUREMENT
                        }
                        WatchCounterLog(identifier, counterLog.value)
                    }
                    // Averages, durations and counters keep their source order within each hour.
                    WatchHourlyEventLogs(averages, durations, counters, entry.date)
                }
                // The whole list is emitted once per batch, not once per entry.
                downstream.emit(hourlyLogs)
            }
            14 -> {
                downstream.emit((value as NotificationData).toWatchNotification())
            }
            15 -> {
                // A true shouldFinish becomes status byte 1 and false becomes 0. For example, a
                // finishing action emits StatusByteData with byte 1.
                val finish = if ((value as CareServicingAction).shouldFinish) 1 else 0
                downstream.emit(StatusByteData(finish.toByte()))
            }
            16 -> downstream.emit((value as PowerDataWatch).toPowerData())
            17 -> {
                // The payload needs at least two bytes, because buffer.get(1) throws
                // IndexOutOfBoundsException on a shorter array, for example a one-byte payload.
                val data = value as ByteArray
                val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
                // The second byte identifies the manipulation
                val manipulationId = buffer.get(1)
                // The byte is compared as unsigned, so a stored -1 matches identifier 255. A byte
                // that no constant claims maps to UNKNOWN instead of failing.
                val manipulation = Manipulation.values().firstOrNull { it.identifier == manipulationId.toUByte() }
                    ?: Manipulation.UNKNOWN
                // Up to 15 bytes from the start are read as the screen name, zero bytes skipped
                val screenName = CharArrayWriter(0)
                // buffer.get(1) is an absolute read and leaves the position at 0, so the loop
                // starts from the first byte. readCount counts every byte read, zeros included, so
                // the 15-byte cap applies before skipping. A 20-byte array stops after index 14,
                // and a 6-byte array stops when the buffer runs out after index 5.
                var readCount = 0
                while (buffer.hasRemaining() && readCount < 15) {
                    readCount++
                    val character = buffer.get()
                    // Each nonzero byte becomes one char through its int value, so the bytes 65,
                    // 0, 66 give AB.
                    if (character != 0.toByte()) {
                        screenName.write(character.toInt())
                    }
                }
                // Logs the parsed event before mapping. CharArrayWriter's toString supplies the
                // name text here and in the event below.
                Logger.log("ScreenVisitEvent parsed: manip: $manipulation, screenName:$screenName")
                val event = ScreenVisitEventDataWatch(manipulation, screenName.toString())
                // Turns the manipulation into a lowercase label for the app model. This when has
                // no else, so a new Manipulation constant must get a label here before the code
                // compiles.
                val manipulationName = when (event.manipulation) {
                    Manipulation.UNKNOWN -> "unknown"
                    Manipulation.CMD_OK -> "ok"
                    Manipulation.CMD_BACK -> "back"
                    Manipulation.CMD_INC -> "increment"
                    Manipulation.CMD_DEC -> "decrement"
                    Manipulation.CMD_BASE -> "base"
                    Manipulation.CMD_START -> "start"
                    Manipulation.CMD_LOCK -> "lock"
                    Manipulation.CMD_UNLOCK -> "unlock"
                    Manipulation.CMD_SECULOCK -> "secure_lock"
                    Manipulation.CMD_TIMEOUT -> "timeout"
                    Manipulation.CMD_SCREEN_TIMEOUT -> "screen_timeout"
                    Manipulation.CMD_TOUCH_12H -> "touch_12_hours"
                    Manipulation.CMD_TOUCH_2H -> "touch_2_hours"
                    Manipulation.CMD_TOUCH_4H -> "touch_4_hours"
                    Manipulation.CMD_TOUCH_CENTRAL -> "touch_central"
                    Manipulation.CMD_TOUCH_6H -> "touch_6_hours"
                    Manipulation.CMD_TOUCH_8H -> "touch_8_hours"
                    Manipulation.CMD_TOUCH_10H -> "touch_10_hours"
                }
                downstream.emit(WatchScreenVisitEventData(manipulationName, event.screenName))
            }
            18 -> downstream.emit((value as ActivityAlertDataWatch).toActivityAlert())
            19 -> downstream.emit((value as UnitSettingsWatch).toUnitSettingsData())
            20 -> {
                downstream.emit((value as HealthModuleWatch).toHealthModuleSnapshot())
            }
            21 -> downstream.emit((value as ActivityGoalFlows).toActivityGoal())
            22 -> {
                val procedure = (value as PasswordStatusWatch).procedureWatch
                // Three procedure states map by name. Every other state, including any added
                // later, becomes UNKNOWN through the else branch.
                val status = when (procedure) {
                    PasswordStatusProcedureWatch.DISABLED -> PasswordStatus.DISABLED
                    PasswordStatusProcedureWatch.ENABLED -> PasswordStatus.ENABLED
                    PasswordStatusProcedureWatch.COMPLETE -> PasswordStatus.COMPLETE
                    else -> PasswordStatus.UNKNOWN
                }
                downstream.emit(status)
            }
            23 -> {
                // Only READY_FOR_APP counts as connected. CONNECTING and the earlier setup states
                // count as connecting. Errors, removal and ERROR_WRONG_USER_LINKED all count as
                // disconnected.
                val connectionState = when (value as DeviceState) {
                    // This when has no else, so a new DeviceState constant must be placed in one
                    // of these groups before the code compiles.
                    DeviceState.CONNECTING,
                    DeviceState.INITIALIZING,
                    DeviceState.READY,
                    DeviceState.READY_FOR_OBSERVATION -> ConnectionStateApp.CONNECTING
                    DeviceState.READY_FOR_APP -> ConnectionStateApp.CONNECTED
                    DeviceState.DISCONNECTING,
                    DeviceState.DISCONNECTED,
                    DeviceState.ERROR_FOR_APP,
                    DeviceState.ERROR_WRONG_USER_LINKED,
                    DeviceState.INCOMPATIBLE_FIRMWARE,
                    DeviceState.REMOVING,
                    DeviceState.UNKNOWN -> ConnectionStateApp.DISCONNECTED
                }
                downstream.emit(connectionState)
            }
            // Cases 24 to 26 each emit true for exactly one DeviceState and false for every other
            // state. The downstream therefore receives a value on every update, not only when the
            // result changes.
            24 -> downstream.emit(((value as DeviceState) == DeviceState.ERROR_FOR_APP))
            25 -> downstream.emit(((value as DeviceState) == DeviceState.INCOMPATIBLE_FIRMWARE))
            26 -> downstream.emit(((value as DeviceState) == DeviceState.READY_FOR_APP))
            // Cases 27 and 28 forward a single WatchInformation field, batteryLevel or
            // isPreferred, on every update.
            27 -> downstream.emit((value as WatchInformation).batteryLevel)
            28 -> downstream.emit((value as WatchInformation).isPreferred)
            else -> downstream.emit(!(value as Boolean))
        }
    }
}
