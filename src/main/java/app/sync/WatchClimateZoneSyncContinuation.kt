package app.sync

import app.device.DeviceSession
import app.zip.TimedValue

/**
 * Broadcast step of a climate setting received from a watch. Climate settings are scoped to that
 * single watch, so there is no other watch to send it to: the step has nothing to do.
 */
class WatchClimateZoneSyncContinuation : suspend (DeviceSession, TimedValue<*>) -> Result<*> {
    override suspend fun invoke(watch: DeviceSession, value: TimedValue<*>): Result<*> = Result.success(Unit)
}
