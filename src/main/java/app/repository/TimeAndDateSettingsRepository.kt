/*
 * Adapts the TimeDateSettings worker to StepsFormatSource. Before each write it converts app enums
 * (first day of week, time format, date format) to watch values. Where needed, it converts the
 * reply back afterwards. Writes pass a timestamp in seconds, and results keep the reply's
 * timeMillis. The one-off read and the settings stream both produce the settings page map built
 * from watch fields.
 */
package app.repository

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import app.timedate.TimeDateSettings
import watchconfig.WatchConfigCommand
import app.ble.TransformingFlow
import app.fenbetia.decode.DecodeFlow
import app.flow.DfuStateMapper
import app.zip.TimedValue
import dailysteps.repository.StepsFormatSource
import kotlinx.coroutines.flow.Flow
import app.dateformat.toWatchDateFormat
import app.settings.TimeDateSettings as TimeDateSettingsPageMap
import app.settings.sync.WatchServices
import app.timeformat.toWatchTimeFormat
import app.internal.toFirstDayOfWeekFormat
import app.internal.toWatchFirstDayOfWeek

class TimeAndDateSettingsRepository(
    private val timeAndDateSettingsWorker: TimeDateSettings
) : StepsFormatSource {

    override fun formatFlow(): Flow<TimeDateSettingsPageMap> {
        val controller: WatchConfigCommand = timeAndDateSettingsWorker
        // Worker settings stream passed through its mapping stages
        return DfuStateMapper(
            DecodeFlow(TransformingFlow(controller.buildSettingsFlow(), controller, 28), 10),
            18
        )
    }

    override suspend fun writeSetting(
        settings: TimedValue<FirstDayOfWeekFormat>
    ): Result<TimedValue<FirstDayOfWeekFormat>> {
        val watchValue = settings.value.toWatchFirstDayOfWeek()
        // The reply value is converted back with toFirstDayOfWeekFormat, so the caller gets the
        // day the watch reports, stamped with the reply's timeMillis.
        return timeAndDateSettingsWorker.writeFirstDayOfWeek(
            watchValue,
            settings.toSeconds()
        ).map { value ->
            TimedValue(value.timeMillis, value.value.toFirstDayOfWeekFormat())
        }
    }

    override suspend fun saveFormat(
        timeFormat: TimeFormat,
        dateFormat: DateFormat,
        epochSeconds: Int
    ): Result<TimedValue<Any?>> {
        // Unlike writeSetting, the caller supplies epochSeconds directly, and the reply value is
        // passed through unconverted as Any?.
        return timeAndDateSettingsWorker.writeDisplayFormat(
            timeFormat.toWatchTimeFormat(),
            dateFormat.toWatchDateFormat(),
            epochSeconds
        ).map { TimedValue(it.timeMillis, it.value) }
    }

    override suspend fun read(): Result<TimeDateSettingsPageMap> {
        // buildPageMapFromFields turns the raw read result into the page map.
        return timeAndDateSettingsWorker.readSettings().map { WatchServices.buildPageMapFromFields(it) }
    }
}
