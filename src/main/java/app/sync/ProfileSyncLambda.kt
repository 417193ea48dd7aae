package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat

import app.zip.TimedValue

/**
 * Returns the stored date format, so callers receive it directly.
 */
class ProfileSyncLambda(private val host: FormatSettingsManager) : suspend () -> TimedValue<DateFormat> {
    override suspend fun invoke(): TimedValue<DateFormat> = host.loadDateFormat()
}
