package app.sync

import app.logging.TogLogger
import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Broadcast step of a user-interface setting change, tagged with the number of the task it belongs
 * to: the change's value is handed to the watches still waiting for it, which stay pending in the
 * change service until each watch confirms it.
 */
class ChangeCallback(val tag: Int) : suspend (DeviceSession, TimedValue<*>) -> Result<*> {
    override suspend fun invoke(watch: DeviceSession, value: TimedValue<*>): Result<*> {
        // No watch command is known for this setting, so the watch keeps its broadcast pending
        // (FAILED is retried with the next broadcast of the change) instead of counting as updated.
        TogLogger.logWarn(TogPrivacy.N, "task $tag: no watch command to send $value to ${watch.serialNumber}")
        return Result.failure<Unit>(UnsupportedOperationException("task $tag: no watch command"))
    }
}
