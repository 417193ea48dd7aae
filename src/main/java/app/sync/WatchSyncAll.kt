/*
 * Reads the current time format and saves it back unchanged. It then saves the incoming timed
 * value, through an unchecked cast, as the date format.
 */
package app.sync

import app.zip.TimedValue

class WatchSyncAll(private val watchOwner: FormatSettingsManager) : suspend (TimedValue<*>) -> Unit {
    override suspend fun invoke(p0: TimedValue<*>) {
        val loadTimeFormat = watchOwner.loadTimeFormat()

        watchOwner.saveTimeFormat(loadTimeFormat)

        @Suppress("UNCHECKED_CAST")
        watchOwner.saveDateFormat(p0 as TimedValue<com.fenbetia.chronosnba.domain.model.enumeration.DateFormat>)
    }
}
