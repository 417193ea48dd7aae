/*
 * Handles a time format value for one watch: logs its timeFormatToString text under
 * watch_time_format, then saves the timed value; the watch session is used only for logging.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import app.internal.timeFormatToString

class TimeFormatSettingSync(
    private val repository: FormatSettingsManager,
    private val watch: DeviceSession
) : suspend (TimedValue<TimeFormat>) -> Unit {
    override suspend fun invoke(timedValue: TimedValue<TimeFormat>) {
        val value = timeFormatToString(timedValue.value)
        repository.firebaseAnalyticsRepository.logWatchValue(
            watch,
            "watch_time_format",
            value
        )

        repository.saveTimeFormat(timedValue)
    }
}
