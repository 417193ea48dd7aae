/*
 * Clears each given watch's stored step logs when includeWatches is set, then stores the given
 * dates as that watch's last sync dates. After every watch is handled, the dates are emitted on
 * the owner's syncDateFlow and true is returned.
 */
package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import org.joda.time.DateTime as DateTimeValue
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

internal class DeleteStepsLogsLambda(
    private val owner: DalbeTroRepository,
    private val dates: DateTimeValue,
    private val includeWatches: Boolean
) : suspend (List<DeviceSession>) -> Boolean {
    override suspend fun invoke(watches: List<DeviceSession>): Boolean {
        watches.forEach {
            if (includeWatches) {
                TogLogger.logDebug(TogPrivacy.N, "delete all stepsLogs from watch: ${it.serialNumber}")
                it.getWorkoutConfig().deleteAllStepsLogs()
            }

            TogLogger.logDebug(
                TogPrivacy.N,
                "delete all stepsLogs save last sync dates: $dates for ${it.serialNumber}"
            )
            // Saving the dates runs for each watch whether or not its logs were deleted.
            it.getWorkoutConfig().saveLastSyncDates(dates)
        }
        // This also runs for an empty list, so collectors still receive the dates.
        owner.syncDateFlow.emit(dates)
        return true
    }
}
