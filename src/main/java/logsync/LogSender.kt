/*
 * Uploads unsent log rows from the local log database through a sender function in repeated
 * batches, marking each uploaded batch as sent. sendPendingLogs chooses the time windows. With no
 * extra interval it sends ERROR and WARN rows of privacy N or A up to now. With one, it sends
 * those rows before the interval, then every loggable privacy and level inside it, then N/A
 * ERROR/WARN rows after it, and it stops at the first failed window. Each window goes through
 * sendLogBatches, which queries, sends, marks and re-queries until nothing is left.
 */
package logsync

import android.content.Context
import app.logging.TogLogger
import com.fenbetia.tissotlogger.database.LoggerDatabase
import com.fenbetia.tissotlogger.entity.Logger
import com.fenbetia.tissotlogger.enumeration.LogLevel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import org.joda.time.DateTime
import org.joda.time.Interval as q_2
import app.error.NetworkException

class LogSender(
    context: Context,
    val sendLogArrayUseCase: suspend (logsList: List<Logger>) -> Result<Unit>,
    val extraLogsInterval: suspend () -> q_2?
) {
    val repository = LoggerDatabase.getInstance(context).getLogDao()

    /**
     * A null min selects the DAO overload with no lower bound, so every unsent row up to max that
     * matches the privacies and levels is returned.
     */
    fun queryUnsentLogs(
        min: DateTime?,
        max: DateTime,
        privacies: List<TogPrivacy>,
        levels: List<LogLevel>
    ): List<Logger> = if (min == null) repository.getUnsentLogs(max, privacies, levels)
    else repository.getUnsentLogs(min, max, privacies, levels)

    suspend fun sendPendingLogs(sendAll: Boolean): Result<Boolean> {
        val extraInterval = extraLogsInterval()
        val result = if (extraInterval == null) {
            sendLogBatches(
                dropOldLogsAfter = sendAll,
                min = null,
                max = DateTime(),
                privacies = arrayListOf(
                    TogPrivacy.N,
                    TogPrivacy.A
                ),
                levels = arrayListOf(
                    LogLevel.ERROR,
                    LogLevel.WARN
                )
            )
        } else {
            TogLogger.logInfo(
                TogPrivacy.N,
                "Sending logs For report an issue. $extraInterval"
            )
            // The first window ends at the interval start, and the middle window starts there, so
            // the windows meet at the same instant.
            val loopResult = sendLogBatches(
                dropOldLogsAfter = false,
                min = null,
                max = DateTime(extraInterval.startMillis, extraInterval.chronology),
                privacies = arrayListOf(
                    TogPrivacy.N,
                    TogPrivacy.A
                ),
                levels = arrayListOf(
                    LogLevel.ERROR,
                    LogLevel.WARN
                )
            )
            // An early return skips the result logging below. Only the last window can delete the
            // table, because the first two pass false.
            if (loopResult.isFailure) return loopResult
            val intervalResult = sendLogBatches(
                dropOldLogsAfter = false,
                min = DateTime(extraInterval.startMillis, extraInterval.chronology),
                max = DateTime(extraInterval.endMillis, extraInterval.chronology),
                privacies = TogLogger.loggablePrivacies(),
                levels = TogLogger.loggableLevels().filterNotNull()
            )
            if (intervalResult.isFailure) return intervalResult
            sendLogBatches(
                dropOldLogsAfter = sendAll,
                min = DateTime(extraInterval.endMillis, extraInterval.chronology),
                max = DateTime(),
                privacies = arrayListOf(
                    TogPrivacy.N,
                    TogPrivacy.A
                ),
                levels = arrayListOf(
                    LogLevel.ERROR,
                    LogLevel.WARN
                )
            )
        }
        // Network failures go through requireMessage; any other failure and every success are
        // logged as info.
        if (result.exceptionOrNull() is NetworkException) {
            TogLogger.requireMessage("Sending logs result: $result")
        } else {
            TogLogger.logInfo(
                privacy = TogPrivacy.N,
                message = "Sending logs result: $result"
            )
        }

        return result
    }

    /**
     * Returns success(true) when the window is emptied, even if nothing matched, or the failure of
     * the send that stopped the loop.
     */
    suspend fun sendLogBatches(
        dropOldLogsAfter: Boolean,
        min: DateTime?,
        max: DateTime,
        privacies: ArrayList<TogPrivacy>,
        levels: List<LogLevel>
    ): Result<Boolean> {
        val logsList = queryUnsentLogs(min, max, privacies, levels)

        TogLogger.logInfo(
            privacy = TogPrivacy.N,
            message = "Sending log to backend, size: ${logsList.size}"
        )
        var remainingLogs = logsList
        var result: Result<Boolean> = Result.success(true)

        // Each pass re-queries the window, so rows added during a send are picked up. The loop
        // ends on an empty query or on the first failed send.
        while (remainingLogs.isNotEmpty()) {
            val sendResult = sendLogArrayUseCase(remainingLogs)
            remainingLogs = when {
                sendResult.isFailure -> {
                    val exception = sendResult.exceptionOrNull()
                     if (exception is NetworkException) {
                         TogLogger.requireMessage("Something went wrong with sending logs: $sendResult")
                    } else  {
                        TogLogger.logInfo(
                            privacy = TogPrivacy.N,
                            message = "Something went wrong with sending logs: $sendResult"
                        )
                    }
                    // A failure without an exception gets a generic one, so result never stays a
                    // success after a failed send.
                    result = Result.failure(exception ?: Exception("Error when send log"))
                    emptyList()
                }
                else -> {
                    // The list is non-empty inside the loop, so first and last exist. For example,
                    // ids 3,4,5 give 5-3+1=3, which is not above 3, so one markSent(3,5) call is
                    // made; ids 3,7,9 give 7 > 3, so they go as one chunk of three ids.
                    val ids = remainingLogs
                        .map{ it.uid  }
                        .sorted()
                    // Ids with gaps are marked in chunks; a contiguous range is marked at once
                    if (ids.last() - ids.first() + 1 > ids.size) {
                        ids.chunked(500).map {
                            repository.markSentChunkQuery(it)
                        }
                    } else {
                        repository.markSent(ids.first(), ids.last())
                    }
                    queryUnsentLogs(min, max, privacies, levels)
                }
            }
        }

        // Runs only when no send failed. The result is success(true) or the failure that ended
        // the loop.
        if (dropOldLogsAfter && result.isSuccess) repository.deleteAllLog()
        return result
    }
}
