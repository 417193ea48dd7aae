/*
 * Records a date format value for a device: it logs the result of j_2.g0 under watch_date_format,
 * then saves the whole timed value.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import app.internal.j_2

class DateFormatSync(
    private val syncer: FormatSettingsManager,
    private val device: DeviceSession,
) : suspend (TimedValue<*>) -> Unit {
    override suspend operator fun invoke(value: TimedValue<*>) {
        // The cast throws if the value is not a DateFormat, before anything is logged or saved.
        val remoteValue = j_2.g0(value.value as DateFormat)
        syncer.firebaseAnalyticsRepository.logWatchValue(device, "watch_date_format", remoteValue)
        @Suppress("UNCHECKED_CAST")
        syncer.saveDateFormat(value as TimedValue<DateFormat>)
    }
}
