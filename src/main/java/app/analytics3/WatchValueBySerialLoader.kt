/*
 * Finds a watch by comparing the given serial with getSerialNumber2 and builds its analytics
 * parameters, or returns null if no watch matches.
 */
package app.analytics3

import app.internal.j_2

/**
* Handles loading watch value by serial number
*/
class WatchValueBySerialLoader(private val repository: WatchSyncController, private val serialNumber: String){

    suspend fun load(): AnalyticsDefaultEventParameters?{
        val watchManager = repository.watchManager.get() as app.ble2.FenbetiaBleService
        val watches = watchManager.allWatches.value
        return watches.find { it.getSerialNumber2() == serialNumber }?.let { watch ->
            val watchType = watch.resetDevice().value
            val userUuid = repository.syncWatchData() as String?
            val hashedWatchId = j_2.b0(watch.getSerialNumber() + userUuid)
            AnalyticsDefaultEventParameters(watchType, hashedWatchId, userUuid)
        }
    }
}
