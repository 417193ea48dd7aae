/*
 * Chooses how a timezone list reaches the watch based on kind: 0 sends the repository's full
 * stored list under the caller's timestamp, and any other kind sends the given value unchanged.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import app.alarm2.Timezone

class SettingsRequestLambda(
    private val kind: Int,
    private val repository: TimezoneRepository,
) {
    suspend operator fun invoke(device: DeviceSession, value: TimedValue<List<Timezone>>): Result<TimedValue<List<Timezone>>> {
        return when (kind) {
            0 -> {
                // Sends the stored timezones with the incoming timestamp and echoes the input on success
                val all = repository.loadAllTimezones()
                val synced = repository.syncTimezonesToWatch(device, TimedValue(value.timeMillis, all))
                if (synced.isFailure) {
                    val exception: Throwable = synced.exceptionOrNull() ?: Exception()
                    // The failure's exception is propagated, so the caller sees why the sync
                    // failed.
                    return Result.failure(exception)
                }
                // The value the watch sync returned is dropped, and the caller gets back the value
                // it passed in.
                Result.success(value)
            }
            else -> repository.syncTimezonesToWatch(device, value)
        }
    }
}
