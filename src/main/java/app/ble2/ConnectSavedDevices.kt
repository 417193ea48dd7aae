/*
 * Reloads the stored devices and, when at least one was restored, queues a single
 * FenbetiaServiceWorker run through WorkManager to connect them.
 */
package app.ble2

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.logging.TogLogger
import com.fenbetia.chronosnba.services.FenbetiaServiceWorker
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

internal suspend fun DeviceManager.connectSavedDevices() {
    loadSavedDevices()
    if (mutableSavedDevices.value.isNotEmpty()) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "There is some devices to connect, launch of the FenbetiaServiceWorker..."
        )
        val worManager = WorkManager.getInstance(context)
        val connectDeviceWork = OneTimeWorkRequest.Builder(FenbetiaServiceWorker::class.java).build()
        // REPLACE under the shared workName cancels any still-pending run, so repeated calls leave
        // one queued request instead of stacking workers.
        worManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, connectDeviceWork)
    }
}
