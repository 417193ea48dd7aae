/*
 * Builds default analytics parameters for a watch already in hand, from its resetDevice value, the
 * user UUID from syncWatchData, and j_2.b0 applied to serial plus UUID.
 */
package app.analytics3

import app.device.DeviceSession
import app.internal.j_2

/**
 * Handles loading analytics parameters for the given watch
 */
class WatchTypeLoader(
    private val watch: DeviceSession,
    private val repository: WatchSyncController
){

    suspend fun load(): AnalyticsDefaultEventParameters {
        val watchType = watch.resetDevice().value
        val userUuid = repository.syncWatchData() as String?
        val hashedWatchId = j_2.b0(watch.getSerialNumber() + userUuid)
        return AnalyticsDefaultEventParameters(watchType, hashedWatchId, userUuid)
    }
}
