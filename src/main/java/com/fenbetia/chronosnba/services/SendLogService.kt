/*
 * Sends pending logs in a loop for as long as the service lives, using a LogSender that is built
 * on first use and run on the injected IO dispatcher. The wait between rounds is chosen once in
 * onCreate from the LOG_BOOST preference, so a change takes effect only when the service is
 * created again. A failed round is logged and the loop continues; onDestroy cancels the scope to
 * end it.
 */
package com.fenbetia.chronosnba.services

import android.content.Intent
import android.os.IBinder
import logsync.LogSender
import app.background.HiltServiceBase
import app.background.ListProcessorAdapter
import app.auth2.ExtraLogsIntervalReference
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import app.device3.DeviceSettings
import app.logging.TogLogger
import app.sync.ReportIssueChecker
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Service to send logs
 */
class SendLogService : HiltServiceBase(2) {

    /**
     * Built lazily on the first loop pass, so the lateinit fields it reads must be set by then.
     */
    internal val lazyDiagnostics = lazy { LogSender(applicationContext, ListProcessorAdapter(logUploadUseCase), ExtraLogsIntervalReference(fileRepository)) }

    lateinit var fileRepository: ReportIssueChecker

    lateinit var developerModeRepository: DeviceSettings
    lateinit var logUploadUseCase: app.auth3.LogSender
    lateinit var ioDispatcher: CoroutineDispatcher
    private val serviceScope = MainScope()


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onCreate() {
        super.onCreate()
        TogLogger.logDebug(TogPrivacy.N, "LogService onCreate")

        // 10 seconds when LOG_BOOST is true, otherwise 1 minute.
        val interval = if (developerModeRepository.getPreferences()
                .getBoolean("LOG_BOOST", false)
        ) boostLogInterval else logInterval

        serviceScope.launch {
            while (isActive) {
                // A failing send does not end the loop; it is logged and retried after the next
                // wait.
                try {
                    withContext(ioDispatcher) {
                        lazyDiagnostics.value.sendPendingLogs(false)
                    }
                } catch (e: Exception) {
                    TogLogger.logError(TogPrivacy.N, "Failed to run SendLogService job:\n${e.message}")
                }
                // The wait starts after each send finishes, so a 3-second send with the 1-minute
                // interval gives about 63 seconds between starts.
                delay(interval)
            }

        }
    }


    override fun onDestroy() {
        TogLogger.logInfo(TogPrivacy.N, "LogService onDestroy")


        serviceScope.cancel("Destroying LogService")

        super.onDestroy()
    }

    companion object {
        internal val boostLogInterval = 10.toDuration(DurationUnit.SECONDS)
        internal val logInterval = 1.toDuration(DurationUnit.MINUTES)
        internal val maxLogInterval = 1.toDuration(DurationUnit.HOURS)
    }
}
