/*
 * Reads and writes the demo watch's time format, date format and first day of week through
 * TimeDateSettingsHolder, as a StepsFormatSource. Each write converts the app enums to the watch
 * forms, saves them with a whole-second time, and returns the saved values with the time in
 * milliseconds. A failed save becomes a failed Result. Reads cast the stored values to the watch
 * format types, also inside a Result.
 */
package app.settings.sync

import app.compose.text.asMutableFlow
import app.dateformat.toWatchDateFormat
import app.device.IndexedFlowWrapper
import app.timedate.TimeDateSettingsHolder
import app.timeformat.toWatchTimeFormat
import app.viewmodel.coroutines.DisplayFormat
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import dailysteps.repository.StepsFormatSource
import app.settings.TimeDateSettings
import app.viewmodel.coroutines.TimeDateSettingsDefaults
import com.fenbetia.tissotble.models.TimeDateSettingsWatch
import app.internal.toFirstDayOfWeekFormat
import app.internal.toWatchFirstDayOfWeek
import kotlinx.coroutines.flow.Flow

class TimeDateSettingsDataSource(
    private val dataSource: TimeDateSettingsHolder
) : StepsFormatSource {

    override fun formatFlow(): Flow<*> {
        return IndexedFlowWrapper(dataSource.settings.asMutableFlow(), 7)
    }

    override suspend fun saveFormat(
        timeFormat: TimeFormat,
        dateFormat: DateFormat,
        timestamp: Int
    ): Result<TimedValue<DisplayFormat>> {
        // Both conversions run before runCatching, so an exception from either one propagates
        // instead of becoming a failed Result.
        val local = timeFormat.toWatchTimeFormat()
        val time = dateFormat.toWatchDateFormat()
        return runCatching {
            val seconds = timestamp.toLong()

            // The time format is saved first, so if the date-format save throws, the time format
            // stays changed even though the Result is a failure.
            dataSource.settings.timeFormat.save(value = local, time = seconds)
            dataSource.settings.dateFormat.save(value = time, time = seconds)

            // For example, timestamp 1700 gives timeMillis 1700000, and the returned value holds
            // the watch forms, not the app enums that were passed in.
            TimedValue(
                timeMillis = seconds * 1000L,
                value = DisplayFormat(local, time)
            )
        }
    }

    override suspend fun writeSetting(value: TimedValue<FirstDayOfWeekFormat>): Result<TimedValue<FirstDayOfWeekFormat>> {
        val localValue = value.value.toWatchFirstDayOfWeek()
        val timestamp = value.toSeconds()
        return runCatching {
            val time = timestamp.toLong()
            dataSource.settings.firstDayOfWeek.save(value = localValue, time = time)
            // Unlike saveFormat, this saved watch form is mapped back to the app's
            // FirstDayOfWeekFormat before it is returned.
            TimedValue(timeMillis = time * 1000L, value = localValue)
        }.map { timed ->
            TimedValue(timeMillis = timed.timeMillis, value = timed.value.toFirstDayOfWeekFormat())
        }
    }

    override suspend fun read(): Result<DisplayFormat> {
        return buildFormatFlow(dataSource.settings)
    }

    /** Static form of the call, for the Java continuation that names it so. */
    companion object {
        @JvmStatic @JvmName("saveFormat") suspend fun saveFormat(owner: TimeDateSettingsDataSource, timeFormat: TimeFormat, dateFormat: DateFormat, timestamp: Int) = owner.saveFormat(timeFormat, dateFormat, timestamp)
    }
}

/** The demo watch's stored time and date formats, as the watch reports them. */
private fun buildFormatFlow(settings: TimeDateSettingsDefaults): Result<DisplayFormat> = runCatching {
    // The casts run inside runCatching, so a stored value of another type, or null, gives a failed
    // Result instead of a throw.
    DisplayFormat(
        settings.timeFormat.value as TimeDateSettingsWatch.TimeFormatWatch,
        settings.dateFormat.value as TimeDateSettingsWatch.DateFormatWatch
    )
}
