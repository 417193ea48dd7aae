package com.fenbetia.chronosnba.data.sync.workers

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import app.test.ScheduledWork
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/** Job 51: the new-firmware notifier the app schedules once the phone is online. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class FirmwareNotifierTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    private fun offered() = compose.onAllNodesWithText("A new firmware", substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * A newer firmware on the backend stand-in: the dashboard offers it once the watch is connected; the user skips it,
     * and the app's firmware check, run when due, offers it again. The offer is awaited before the skip (the watch is
     * ready by then), and ScheduledWork runs the check the app scheduled last (the app schedules it anew each time the
     * backend's availability changes, which cancels a run under way).
     */
    @Test
    fun skippedFirmwareIsOfferedAgainByTheScheduledCheck() {
        AppHost.standIns.backend.store().withdrawFirmware()
        AppHost.standIns.backend.store().publishFirmware("STANDARD", "E32001_0001_7.9.9", byteArrayOf(1, 2, 3))
        AppHost.signIn()
        AppHost.pairedWatch()
        AppHost.mainNavigation()
        compose.waitUntil(30_000) { offered() }
        compose.onNodeWithText("Skip").performClick()
        compose.waitUntil(10_000) { !offered() }

        ScheduledWork.networkUp()
        ScheduledWork.run(FirmwareNotifierWorker.WORK_NAME)

        compose.waitUntil(10_000) { offered() }
    }
}
