package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch.ActivityType
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.WatchActivities

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WatchActivitiesTest {
    @get:Rule val compose = createEmptyComposeRule()
    // The app's database is one instance per process (the sandbox's statics outlive a test): the next test's app opens its own.
    @After fun close() = AppHost.closeMainScreen()

    /** Job 22: the outdoor activities the watch ends reach the Activities tab, newest first; a type filter keeps its type. */
    @Test
    fun watchActivitiesAreListedAndFiltered() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.mainNavigation()
        // The hike starts three hours before now in UTC, with nanoseconds dropped. Its weekday
        // name, in the default locale, is the text the row must show.
        val start = LocalDateTime.now(ZoneOffset.UTC).minusHours(3).withNano(0)
        val day = start.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        tap("ACTIVITIES")
        watch.finishActivity(WatchActivities.Activity(ActivityType.HIKING, start, 1800, 3200, 2500, 250, route(46.99, 6.93)))
        shows("Hike on $day")
        watch.finishActivity(WatchActivities.Activity(ActivityType.RUNNING, start.plusHours(1), 1200, 2800, 3000, 200, route(46.98, 6.94)))
        val runDay = start.plusHours(1).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()) // the run's own day (after midnight UTC, the next)
        shows("Running on $runDay")
        tap("Hiking")
        // This uses an exact match with no substring, unlike shows. It waits up to 10 s for the
        // run's row text to disappear after filtering.
        compose.waitUntil(10000) { compose.onAllNodesWithText("Running on $runDay").fetchSemanticsNodes().isEmpty() }
        shows("Hike on $day")
    }

    /**
     * Builds five points, each 0.001 further in both coordinates. For example, route(46.99, 6.93)
     * runs from (46.99, 6.93) to (46.994, 6.934).
     */
    private fun route(latitude: Double, longitude: Double) = Array(5) { doubleArrayOf(latitude + it * 0.001, longitude + it * 0.001) }

    private fun shows(text: String) = runCatching {
        AppHost.await(text, 30000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }.onFailure { println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)); println(standins.watch.WatchStandIn.current()?.state()?.events); throw it }

    private fun tap(text: String) {
        compose.waitUntil(15000) { compose.onAllNodesWithText(text, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text, ignoreCase = true)[0].performClick()
    }
}
