/*
 * Moves the logger into one of two sending modes through WorkManager and exports the stored logs.
 * Both modes begin with cancelLogWorkers, so only one mode's workers remain queued. With the send
 * service running, the service is restarted and a periodic worker checks on it. Otherwise an
 * hourly SendLogWorker sends the logs. The unique work names are the worker class names, which
 * cancelLogWorkers also uses.
 */
@file:JvmName("LogWorkers")

package app.logging

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.fenbetia.tissotlogger.model.ExportedFileHeader
import com.fenbetia.tissotlogger.worker.SendLogWorker
import com.fenbetia.tissotlogger.worker.VerifySendLogServiceRunningWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.toJavaDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// TogLogger's calls that reach the log workers, the log service and the export: kept beside
// TogLogger so that the logger itself (imported nearly everywhere) does not depend on them.

/**
 * Configure WorkerManager to send logs to backend
 */
fun TogLogger.scheduleLogWorkers(workManager: WorkManager, startSendLogService: () -> Unit, stopLogService: () -> Unit, sendLogServiceIsRunning: Boolean) {

    if (sendLogServiceIsRunning) {

        // Stops the service too, so startSendLogService below must come after this call or the
        // service would be stopped again.
        cancelLogWorkers(workManager, stopLogService)
        val constraints = Constraints.Builder()
                .run {
                    // Workers under these constraints wait until a network is connected.
                    setRequiredNetworkType(NetworkType.CONNECTED)
                    build()
                }

        // start service to send log
        startSendLogService()

        // Set Cycle Task
        val verifySendLogServiceRunningWorker = PeriodicWorkRequest
                .Builder(VerifySendLogServiceRunningWorker::class.java, VerifySendLogServiceRunningWorker.INTERVAL.toJavaDuration())
                .setConstraints(constraints)
                .build()

        // CANCEL_AND_REENQUEUE replaces any queued work of this name, so repeated calls keep a
        // single checker.
        workManager.enqueueUniquePeriodicWork(VerifySendLogServiceRunningWorker::class.java.name,
                      ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                      verifySendLogServiceRunningWorker)

    } else {

        // In this mode the service stays stopped, and the periodic worker below does the sending
        // instead.
        cancelLogWorkers(workManager, stopLogService)
        val constraints = Constraints.Builder()
                .run {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                    build()
                }

        // Runs every hour, with its first run 5000 ms after enqueue and the infinite-loop input
        // flag off.
        val sendLogWorker = PeriodicWorkRequest.Builder(SendLogWorker::class.java, 1, TimeUnit.HOURS)
                .setConstraints(constraints)
                .setInitialDelay(5000L, TimeUnit.MILLISECONDS)
                .setInputData(Data.Builder()
                                      .putBoolean("DATA_KEY_INFINITE_LOOP", false)
                                      .build())
                .build()

        workManager.enqueueUniquePeriodicWork(SendLogWorker::class.java.name,
                      ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                      sendLogWorker)
    }
}

/**
 * Unregister all Worker
 */
fun TogLogger.cancelLogWorkers(workManager: WorkManager, stopLogService: () -> Unit) {
    workManager.run {
        cancelUniqueWork(SendLogWorker::class.java.name)
        cancelUniqueWork(VerifySendLogServiceRunningWorker::class.java.name)
    }
    // Runs even when neither work was queued.
    stopLogService()
}

/**
 * Writes the stored logs to files/logs and opens the share chooser (LogExportTask), off the
 * main thread.
 */
suspend fun TogLogger.exportLogs(context: Context, header: ExportedFileHeader) {
    withContext(Dispatchers.IO) {
        val scope = this
        // Runs the export block with this continuation; if it suspends, the call waits until the
        // export resumes it.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            LogExportTask(context, header, null).invoke(scope, continuation)
        }
    }
}
