package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.DateFormatWatch
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.TimeFormatWatch
import app.device.DeviceSession
import app.zip.TimedValue

/**
 * Sends a changed date format (kind 0) or time format (kind 1) to the device together with
 * [otherSetting], and maps the format the device reports back to a new [TimedValue].
 *
 * The new value is logged first unless [persist] is set. A failed result is passed on unchanged.
 *
 * @param kind Use 0 for date format operations, 1 for time format operations.
 */
class WatchFormatSync(
    private val kind: Int,
    private val store: FormatSettingsManager,
    private val otherSetting: TimedValue<*>,
    private val persist: Boolean,
) {
    suspend fun runWith(device: DeviceSession, setting: TimedValue<*>): Result<TimedValue<*>> {
        // Any kind other than 0 is handled as a time format, not only 1.
        return if (kind == 0) {
            syncDate(device, setting)
        } else {
            syncTime(device, setting)
        }
    }

    private suspend fun syncDate(device: DeviceSession, setting: TimedValue<*>): Result<TimedValue<DateFormat>> {
        if (!persist) {
            // Logging happens before the save, so the value is logged even when the save fails.
            store.firebaseAnalyticsRepository.logAppValue(
                device,
                "watch_date_format",
                (setting.value as DateFormat).dateFormatToString()
            )
        }

        // saveFormat takes the time format first and the date format second; here the time format
        // comes from otherSetting.
        return device.getSecurityConfig()
            .saveFormat(otherSetting.value as TimeFormat, setting.value as DateFormat, setting.toSeconds())
            .map { saved ->
                val df = saved.value
                // No else branch, so a new DateFormatWatch constant stops compiling until it is
                // mapped here.
                val format = when (df.dateFormat) {
                    DateFormatWatch.MM_DD_YY -> DateFormat.MM_DD_YY
                    DateFormatWatch.DD_MM_YY -> DateFormat.DD_MM_YY
                    DateFormatWatch.YY_MM_DD -> DateFormat.YY_MM_DD
                }
                // The timestamp is when the reply was mapped, not the time carried by setting.
                TimedValue(System.currentTimeMillis(), format)
            }
    }

    private suspend fun syncTime(device: DeviceSession, setting: TimedValue<*>): Result<TimedValue<TimeFormat>> {
        if (!persist) {
            store.firebaseAnalyticsRepository.logAppValue(
                device,
                "watch_time_format",
                (setting.value as TimeFormat).timeFormatToString()
            )
        }

        // Here the date format comes from otherSetting and the changed value goes in the time
        // slot.
        return device.getSecurityConfig()
            .saveFormat(setting.value as TimeFormat, otherSetting.value as DateFormat, setting.toSeconds())
            .map { saved ->
                val df = saved.value
                val format = when (df.timeFormat) {
                    TimeFormatWatch.TWELVE_HOURS -> TimeFormat.H12
                    TimeFormatWatch.TWENTY_FOUR_HOURS -> TimeFormat.H24
                }
                TimedValue(System.currentTimeMillis(), format)
            }
    }
}
