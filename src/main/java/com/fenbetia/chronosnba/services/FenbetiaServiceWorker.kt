/*
 * Runs as a WorkManager coroutine worker that restarts background work and re-checks the paired
 * watches each time it executes. It starts the location provider service, passes a database
 * maintenance task to the foreground-notification helper, and starts the watch-settings update
 * service. Then it reads the BLE service's known watches and pending watches and, depending on
 * each device's current state, refreshes its data, reconnects it or skips it. The two lists have
 * separate try blocks, so an error in the first list does not stop the second.
 */
package com.fenbetia.chronosnba.services

import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ble2.FenbetiaBleService
import app.background.connectDeviceSuspend
import app.compose.text.FlowUtils
import kotlinx.coroutines.CoroutineDispatcher
import app.logging.TogLogger
import app.maintenance.DatabaseMaintenanceTask
import app.notification.ForegroundNotifications
import kotlinx.coroutines.CoroutineScope
import androidx.work.ListenableWorker
import app.zip.CoroutineLauncher
import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import com.fenbetia.tissotble.FenbetiaDevice.DeviceState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

/**
 * WorkManager supplies the assisted context and parameters, and the dispatcher and BLE service
 * come from the Hilt graph.
 */
@HiltWorker
class FenbetiaServiceWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val watchManager: FenbetiaBleService,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        TogLogger.logDebug(TogPrivacy.N, "startForegroundService")
        applicationContext.startService(Intent(applicationContext, LocationProviderForegroundService::class.java))

        ForegroundNotifications.startForegroundOrPost(AlleTroForegroundService::class.java.name) { DatabaseMaintenanceTask(applicationContext, 13)() }
        applicationContext.startService(Intent(applicationContext, LocationMonitoringWatchSettingsAutoUpdateService::class.java))
        try {

            TogLogger.logDebug(
                TogPrivacy.N,
                "FenbetiaServiceWorker nb devices from WatchListFlow :  ${watchManager.allWatches.value.size}"
            )

            // Devices are checked one at a time, and first() suspends until each state flow emits.
            // A device that has not yet emitted holds up every device after it.
            watchManager.allWatches.value.forEach { device ->
                when (device.observeState().first()) {
                    DeviceState.CONNECTED -> watchManager.updateWatchData(watch = device)
                    // A disconnected known watch is left alone. Any other non-connected state
                    // launches connectDeviceSuspend in a new scope on the IO dispatcher, and the
                    // loop continues without awaiting it.
                    DeviceState.DISCONNECTED -> Unit
                    else -> CoroutineLauncher.launch(CoroutineScope(ioDispatcher), block = { connectDeviceSuspend(device) })
                }
            }
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Error reconnection from FenbetiaServiceWorker",e)
        }
        try {

            TogLogger.logDebug(
                TogPrivacy.N,
                "FenbetiaServiceWorker nb devices from UnknownWatchlistFlow :  ${watchManager.pendingWatchesFlow.value.size}"
            )

            // Nothing is reconnected from the pending list. Both CONNECTED and DISCONNECTED lead
            // to updateWatchData, and every other state is skipped.
            watchManager.pendingWatchesFlow.value.forEach { device ->
                when (device.observeState().first()) {
                    DeviceState.CONNECTED -> watchManager.updateWatchData(watch = device)
                    DeviceState.DISCONNECTED -> watchManager.updateWatchData(watch = device)
                    else -> Unit
                }
            }
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Error reconnection from FenbetiaServiceWorker",e)
        }
        // Success is returned even when either loop threw, so WorkManager does not retry this run.
        return ListenableWorker.Result.success()
    }
}
