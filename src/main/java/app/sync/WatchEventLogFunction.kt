package app.sync

import app.device.DeviceSession

/**
 * Logs a watch event as coming from the watch ([kind] 0) or from the app.
 */
class WatchEventLogFunction(
    private val repository: FirebaseAnalyticsRepository,
    private val kind: Int,
) {
    suspend operator fun invoke(device: DeviceSession, name: String, value: Any?) =
        logWatchEvent(device, name, value)

    /**
     * Only kind 0 logs as a watch value; every other kind, negatives included, logs as an app
     * value.
     */
    suspend fun logWatchEvent(device: DeviceSession, name: String, value: Any?) =
        if (kind == 0) {
            repository.logWatchValue(device, name, value)
        } else {
            repository.logAppValue(device, name, value)
        }
}
