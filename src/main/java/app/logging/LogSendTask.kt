/*
 * Runs one immediate log send: it cancels the queued log worker, sends pending logs through
 * LogSender, then schedules the log workers again with TogLogger's enabled flag and returns
 * whether the send succeeded.
 */
package app.logging

import android.content.Context
import com.fenbetia.tissotlogger.worker.SendLogWorker
import androidx.work.WorkManager
import kotlinx.coroutines.delay
import logsync.LogSender
import com.fenbetia.tissotlogger.entity.Logger
import org.joda.time.Interval

internal class LogSendTask(
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
    private val listener: suspend () -> Interval?,
    private val task: suspend (List<Logger>) -> Result<Unit>,
    private val retry: Boolean,
) {
    internal suspend fun run(): Boolean {
        val wm = WorkManager.getInstance(context)
        val wName = SendLogWorker::class.java.name
        // Cancel the unique work under the log worker's name on the work manager's task executor
        wm.cancelUniqueWork(wName)
        delay(500)
        val sender =
            LogSender(context, task, extraLogsInterval = listener)
        // A failed Result becomes false rather than throwing, so the workers are rescheduled below
        // even when sending fails.
        val result = sender.sendPendingLogs(sendAll = retry).getOrDefault(false)
        TogLogger.scheduleLogWorkers(wm, onSuccess, onError, TogLogger.enabled)
        return result
    }
}
