package com.fenbetia.chronosnba.presentation.feature.dailysteps

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import app.ble.device.WatchDevice
import app.device.WatchSession
import app.repository.WatchStepsLogsManager
import app.sync.WatchFeaturesApp
import app.test.AppHost
import app.watch.copy
import app.test.AppTestRunner
import com.tissotwatches.smartwatch.solar.R
import java.time.Instant
import standins.watch.WatchSteps
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WatchStepsTest {
    @get:Rule val compose = createEmptyComposeRule()
    // The app's database is one instance per process (the sandbox's statics outlive a test): the next test's app opens its own.
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 21: the step records the watch holds reach Daily stats once it is paired, then the quarter it closes; the
     * history's Day, Week and Month show the current periods.
     */
    @Test
    fun watchStepsShowOnDailyStatsAndTheHistory() {
        AppHost.signIn()
        // The watch holds the steps of the quarter running when it is paired (the app reads the watch's steps from then on).
        val now = Instant.now()
        val watch = AppHost.pairedWatch { it.steps.add(now, 1200, 34, 10, 50) }
        val navigation = AppHost.mainNavigation()
        tap("DAILY STATS")
        shows("1234")
        // It closes that quarter with more steps: the app follows the quarters the watch closes.
        watch.sendNewStepsRecord(WatchSteps.quarterOf(now), WatchSteps.record(1400, 100, 15, 60))
        shows("1500")
        // The week card opens the history: today's day, this week and this month, each headed by its period.
        compose.onAllNodesWithText("1500", substring = true)[0].performClick()
        AppHost.await("the steps history") { navigation.currentDestination?.id == R.id.dorviRixFragment }
        val today = LocalDate.now()
        val monday = today.with(java.time.DayOfWeek.MONDAY)
        shows(today.format(DateTimeFormatter.ofPattern("dd MMMM")), "1500")
        tap("Week")
        shows(monday.format(DateTimeFormatter.ofPattern("dd MMM")) + " - " + monday.plusDays(6).format(DateTimeFormatter.ofPattern("dd MMM")))
        tap("Month")
        shows(today.format(DateTimeFormatter.ofPattern("MMMM yyyy")))
    }

    /** Job 21's rule: a reconnection reads the watch's step logs from the earlier of its two sync dates. */
    @Test
    fun stepsAreReadFromTheEarlierSyncDate() {
        WatchFeaturesApp.pairedWatch()
        val session = WatchFeaturesApp.app().watchManager.watches.value.single() as WatchSession
        val device = session.device as WatchDevice
        val broad = DateTime(2026, 12, 1, 0, 0, DateTimeZone.UTC)
        // A second watch row, its narrow sync three days after its broad one
        val earliest = WatchFeaturesApp.call {
            val repository = session.watchInformationRepository
            val row = repository.getWatchByMacAddress(device.serialNumber())!!
            repository.insertWatch(row.copy(watchSerialNumber = "second", macAddress = "second", lastStepSyncDate = broad, lastStepSyncDisplayDate = broad.plusDays(3)))
            WatchStepsLogsManager(device.stepsLogsWorker, repository, "second").fetchLastSyncDate(DateTime(0))
        }
        assertEquals(broad.millis, earliest.millis)
    }

    private fun shows(vararg texts: String) = runCatching {
        compose.waitUntil(30000) { texts.all { compose.onAllNodesWithText(it, substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() } }
    }.onFailure { println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)); println(standins.watch.WatchStandIn.current()?.state()?.events); throw it }

    private fun tap(text: String) {
        compose.waitUntil(15000) { compose.onAllNodesWithText(text, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text, ignoreCase = true)[0].performClick()
    }
}
