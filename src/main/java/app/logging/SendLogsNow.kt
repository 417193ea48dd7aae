package app.logging

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fenbetia.tissotlogger.worker.SendLogWorker

/**
 * Sends the stored logs to the back end now (the developer "Send Log" action): one run of the log
 * sender, started as soon as a network is available.
 */
fun sendLogs(context: Context) {
    val request = OneTimeWorkRequest.Builder(SendLogWorker::class.java)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    WorkManager.getInstance(context.applicationContext).enqueue(request)
}
