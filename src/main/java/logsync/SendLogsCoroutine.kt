/*
 * Runs one upload of pending logs through the worker's LogSender, never clearing the stored logs.
 */
package logsync

import com.fenbetia.tissotlogger.worker.SendLogWorker

class SendLogsCoroutine(private val worker: SendLogWorker) {
    suspend fun sendLogs(): Result<Boolean> {
        val logSender = worker.logSender.value
        val result = logSender.sendPendingLogs(sendAll = false)
        return result
    }
}
