package app.timedvalue

import app.zip.TimedValue

/**
 * A stored value with the time it was stored. A value never stored (no timestamp) gets time 0, so
 * any value stamped with a real time is newer than it.
 */
fun <T> timedValueOf(value: T, timestamp: Long?): TimedValue<T> = TimedValue(timestamp ?: 0L, value)
