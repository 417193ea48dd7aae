/*
 * Reads and writes the watch's time and date settings over BLE through the configuration-command
 * base class with the time-and-date opcode. Each call checks availability first: readSettings
 * returns the unavailable result, and the writers fail with BleException inside runCatching.
 * Writes send a sub-opcode with a payload of format bytes followed by the daylight saving offset
 * bytes, and on success return the offset scaled by 1000 alongside the value written.
 */
package app.timedate

import android.content.Context
import app.ble.device.BleMessenger
import app.zip.TimedValue
import app.viewmodel.coroutines.DisplayFormat
import errors.BleException
import bytes.toBytes
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.DateFormatWatch
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.FirstDayOfWeekWatch
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.TimeFormatWatch
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.timedatesettings.TimeDateSettingOpCode
import results.unavailableResult
import watchconfig.WatchConfigCommand
import watchsettings.DateTimeSettings
import watchsettings.dateTimeSettingsFromBytes

class TimeDateSettings(
    context: Context,
    bleManager: BleMessenger
) : WatchConfigCommand(
    context,
    bleManager, SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_TIME_AND_DATE.opCode,
) {
    suspend fun readSettings(): Result<DateTimeSettings> {

        if (isUnavailable()) return unavailableResult()

        val result = getVariousSettings(TimeDateSettingOpCode.SETTINGS_FORMAT_UNIT_ALL_VALUE.code)

        return result.map { bytes ->
            val settings = bytes.drop(3).toByteArray()

            dateTimeSettingsFromBytes(settings)
        }
    }

    suspend fun writeDisplayFormat(
        timeDisplay: TimeFormatWatch,
        dateDisplay: DateFormatWatch,
        daylightSavingTimeOffset: Int
    ) = runCatching {
        if (isUnavailable()) throw BleException()

        // getOrThrow turns a failed write into a failure of the runCatching result, so no
        // TimedValue is built.
        setVariousSettings(
            TimeDateSettingOpCode.SETTINGS_FORMAT_DISPLAY_FORMAT.code,
            byteArrayOf(timeDisplay.value, dateDisplay.value)
                .plus(
                    daylightSavingTimeOffset.toBytes()
                )
        ).getOrThrow()

        // The offset is widened to Long by the multiplication, so 3600 becomes 3600000 without Int
        // overflow.
        TimedValue(daylightSavingTimeOffset * 1000L, DisplayFormat(timeDisplay, dateDisplay))
    }

    suspend fun writeFirstDayOfWeek(
        firstDayOfWeekWatch: FirstDayOfWeekWatch,
        daylightSavingTimeOffset: Int
    ) = runCatching {
        if (isUnavailable()) throw BleException()

        setVariousSettings(
            TimeDateSettingOpCode.SETTINGS_FIRST_DAY_OF_THE_WEEK.code,
            byteArrayOf(firstDayOfWeekWatch.value)
                .plus(daylightSavingTimeOffset.toBytes())
        ).getOrThrow()

        TimedValue(daylightSavingTimeOffset * 1000L, firstDayOfWeekWatch)
    }
}
