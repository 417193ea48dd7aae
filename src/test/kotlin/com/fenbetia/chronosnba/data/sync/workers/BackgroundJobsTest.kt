package com.fenbetia.chronosnba.data.sync.workers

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
}
