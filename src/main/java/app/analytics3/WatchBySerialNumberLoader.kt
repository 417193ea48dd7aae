/*
 * Finds the known watch whose getSerialNumber matches the given serial and builds its default
 * analytics parameters, or returns null when no watch matches.
 */
package app.analytics3

import app.internal.j_2

/**
 * Handles loading watch by serial number
 */
class WatchBySerialNumberLoader(private val repository: WatchSyncController, private val serialNumber: String) {

    suspend fun load(): AnalyticsDefaultEventParameters? {
        val watchManager = repository.watchManager.get() as app.ble2.FenbetiaBleService
        val watches = watchManager.allWatches.value
        return watches.find { it.getSerialNumber() == serialNumber }?.let { watch ->
            val watchType = watch.resetDevice().value
            val userUuid = repository.syncWatchData() as String?
            val hashedWatchId = j_2.b0(watch.getSerialNumber() + userUuid)
            AnalyticsDefaultEventParameters(watchType, hashedWatchId, userUuid)
        }
    }
}
