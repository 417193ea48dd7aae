package app.sync

import app.zip.TimedValue

/**
 * Store step of a climate setting being restored from what the app already holds: the value is
 * stored already, so there is nothing to write.
 */
class WatchClimateZonenothingCoroutine : suspend (TimedValue<*>) -> Unit {
    override suspend fun invoke(value: TimedValue<*>) = Unit
}
