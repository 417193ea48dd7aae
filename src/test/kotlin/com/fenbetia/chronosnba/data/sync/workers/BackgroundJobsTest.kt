package com.fenbetia.chronosnba.data.sync.workers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.activity2.ActivityEntity
import app.logging.TogLogger
import app.test.AppHost
import app.test.AppTestRunner
import app.test.ScheduledWork
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.fenbetia.tissotlogger.worker.SendLogWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.joda.time.DateTime
import standins.watch.PhoneGattServerTracker
import java.io.File
import java.util.UUID

/** The app's background work, as its start schedules it; WorkManager runs it when due (ScheduledWork plays the system). */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class BackgroundJobsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Job 52: the app's start schedules the log upload; a warning the app logged reaches the backend stand-in. */
    @Test
    fun logsReachTheBackend() {
        AppHost.signIn()
        AppHost.mainNavigation()
        TogLogger.logWarn(TogPrivacy.N, "a warning the app logged") // warnings and errors are the entries sent

        ScheduledWork.run(SendLogWorker::class.java.name)

        val logs = AppHost.standIns.backend.store().appLogs()
        assertTrue(logs.toString(), logs.any { it["level"].asString == "WARN" && it["privacy"].asString == "N" })
    }

    /** Job 52: the daily clean-up the app's start schedules sends the backend a large log file older than 14 days that it lacks. */
    @Test
    fun oldLargeLogFilesReachTheBackendInTheDailyCleanUp() {
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online) // the phone is online
        val account = AppHost.signIn()
        AppHost.mainNavigation()
        File(AppHost.app.filesDir, "large_log_files/watch.log").apply { parentFile!!.mkdirs(); writeText("a watch log") }
            .setLastModified(System.currentTimeMillis() - 15 * 86_400_000L)

        ScheduledWork.run(DeleteLargeLogFilesWorker::class.java.name)

        AppHost.await("the log file on the backend") { account.logFiles().map { it.name } == listOf("watch.log") }
    }
}
