package app.timing

import app.settings.WatchSettingsMapper
import app.zip.TimedValue
import extensions.asTimed

/**
 * Builds the timed values that settings repositories hand to the change manager: a stored value
 * with the time it was stored at (no time, as for a setting never stored, counts as 0).
 */
object ContinuationResults {

    @JvmStatic
    fun <T> timed(value: T, timestamp: Long?): TimedValue<T> = value.asTimed(timestamp)

    /** The watch value mapped by [mapper], keeping the time it was set at. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, R> of(value: TimedValue<*>, mapper: WatchSettingsMapper<T, R>): TimedValue<R> =
        TimedValue(value.timeMillis, mapper(value.value as T))
}
