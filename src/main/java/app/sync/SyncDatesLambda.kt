/*
 * Sends each hourly log's average, duration and counter events for the watch. It then updates that
 * watch's entry in the stored last-sync-date map to the latest log time, or to the current time.
 */
package app.sync

import app.device.DeviceSession
import app.user.dao.AppUtils
import app.watch.WatchHourlyEventLogs
import org.joda.time.LocalDateTime
internal class SyncDatesLambda(
    private val repository: FirebaseAnalyticsRepository,
    private val watch: DeviceSession,
) : suspend (List<WatchHourlyEventLogs>) -> Unit {
    override suspend fun invoke(logs: List<WatchHourlyEventLogs>) {
        val analyticsStorage = repository.analyticsStorage
        val serialNumber = watch.serialNumber
        // This starts from the previously stored date. If there is none, it stays null through the
        // loop, and the logs never move it.
        var watchSync = analyticsStorage.getLastSyncDates()?.get(serialNumber)
        for (log in logs) {
            repository.sendWatchEvents(watch, log.averageLogs)
            repository.sendWatchEvents(watch, log.durationLogs)
            repository.sendWatchEvents(watch, log.counterLogs)
            val current = watchSync
            if (current == null) {
                continue
            }
            // Keep the most recent log date as the last sync date
            if (log.localDateTime.compareTo(current) > 0) {
                watchSync = log.localDateTime
            }
        }
        // When there are no logs, the current time replaces the stored date even if one existed.
        if (watchSync == null || logs.isEmpty()) {
            val now = AppUtils.now()
            watchSync = LocalDateTime(now.millis, now.zone)
        }
        val syncDate = watchSync ?: run {
            val now = AppUtils.now()
            LocalDateTime(now.millis, now.zone)
        }
        // Entries for other watches are kept and null values are dropped before saving. When no
        // map is stored, a single-entry map is written instead.
        val syncMap = analyticsStorage.getLastSyncDates()
            ?.toMutableMap()
            ?.apply { put(serialNumber, syncDate) }
        if (syncMap != null) {
            analyticsStorage.saveLastSyncDates(
                syncMap
                    .mapNotNull { it.key to (it.value ?: return@mapNotNull null) }
                    .toMap()
            )
        } else {
            analyticsStorage.saveLastSyncDates(
                mapOf(
                    serialNumber to syncDate
                )
            )
        }
    }
}
