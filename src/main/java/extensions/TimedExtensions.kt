package extensions

import app.zip.TimedValue

/**
 * This value with the time it was stored. A value never stored (no timestamp) gets time 0, so any
 * value stamped with a real time is newer than it.
 */
fun <T> T.asTimed(timestamp: Long?): TimedValue<T> = TimedValue(timestamp ?: 0L, this)
