package dailysteps.repository

import app.watch.DalbeTro
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The suspending calls of [StepsSyncController] (the steps-log sync of one watch). They live in
 * Kotlin so that Kotlin implementations and callers see them as suspend functions. Two sync dates
 * are kept per watch: the broad one (up to which logs were shared with the other watches) and the
 * narrow one (up to which the watch's own logs were read). The second group gives the names other
 * callers use for the same calls.
 */
interface StepsSyncActions {
    suspend fun getLastBroadSyncDate(default: DateTime): DateTime

    suspend fun saveLastNarrowSyncDate(date: DateTime)

    suspend fun getLastNarrowSyncDate(default: DateTime): DateTime

    /** Reads the watch's logs from [nextDate] on, the T1 dates in [progressCallback]. */
    suspend fun getStepsLogs(nextDate: DateTime, progressCallback: DateTimeZone): StepsRecordState

    suspend fun saveBothSyncDates(date: DateTime)

    suspend fun deleteStepsLogs()

    /** The earlier of the two sync dates, or [default] for a date not stored. */
    suspend fun getEarliestSyncDate(default: DateTime): DateTime

    suspend fun sendStepsLogs(stepsLogs2: List<DalbeTro>)

    suspend fun getLastSyncDate(default: DateTime): DateTime = getLastBroadSyncDate(default)

    suspend fun setLastSyncDate(date: DateTime) = saveBothSyncDates(date)

    suspend fun saveLastSyncDates(date: DateTime) = saveBothSyncDates(date)

    suspend fun getLocalLastSyncDate(default: DateTime): DateTime = getLastNarrowSyncDate(default)

    suspend fun setLocalLastSyncDate(date: DateTime) = saveLastNarrowSyncDate(date)

    suspend fun updateLastSync(date: DateTime) = saveLastNarrowSyncDate(date)

    suspend fun fetchLastSyncDate(default: DateTime): DateTime = getEarliestSyncDate(default)

    suspend fun fetchStepsLogs(startDate: DateTime, timezoneT1: DateTimeZone): StepsRecordState =
        getStepsLogs(startDate, timezoneT1)

    suspend fun syncCollection(stepsLogs: List<DalbeTro>) = sendStepsLogs(stepsLogs)

    suspend fun deleteAllStepsLogs() = deleteStepsLogs()
}
