package com.fenbetia.chronosnba.presentation.feature.dashboard

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.SemanticsMatcher
import app.test.AppHost
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch.ActivityType
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import app.test.AppTestRunner
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.WatchActivities

@RunWith(AppTestRunner::class)
@Config(shadows = [standins.watch.PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class DashboardCardTapTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 20: with the watch paired, the steps card shows its steps, the alarms card an alarm
     * added on the list and the chronographs card the watch's run; a tapped card opens its screen through the widget
     * router: alarms the alarm list, steps the daily steps, the outdoor card (no activity yet; then the watch's activity,
     * named as the activity list names it) the activity list, countdowns the timers (a timer added there shows on its
     * card), time zones their list (a city added there shows on its card in the watch's second slot, Job 27).
     */
    @Test
    fun cardsOpenTheirScreens() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch { it.steps.add(java.time.Instant.now(), 1200, 34, 10, 50); it.chronos.add(1_500, 2_250) }
        val navigation = AppHost.mainNavigation()
        tap("ALARMS")
        AppHost.await("the alarm list") { navigation.currentDestination?.id == R.id.alarmListFragment }
        // An alarm added there (once the list has read the watches) shows on the alarms card
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText("+").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("No watch connected", substring = true).fetchSemanticsNodes().isEmpty()
        }
        tap("+")
        tap("Save")
        AppHost.await("the alarm on the watch", 30_000) { watch.state().alarms.size == 1 }
        navigation.popBackStack(R.id.alarmListFragment, true)
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText("ALARMS", ignoreCase = true).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("No active alarm").fetchSemanticsNodes().isEmpty()
        }
        // The steps card shows the day's steps the watch sent
        scrollTo(hasText("1234 / ", substring = true))
        scrollTo(hasText(" km · ", substring = true))
        scrollTo(hasText("Latest chronograph"))
        tap("STEPS")
        AppHost.await("the daily steps") { navigation.currentDestination?.id == R.id.dailyStepsFragment }
        navigation.popBackStack()
        scrollTo(hasText("No activities yet"))
        tap("Activity")
        AppHost.await("the activity list") { navigation.currentDestination?.id == R.id.activityListFragment }
        navigation.popBackStack()
        // An activity the watch ends shows on the outdoor card
        val start = LocalDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0)
        watch.finishActivity(WatchActivities.Activity(ActivityType.HIKING, start, 1800, 3200, 2500, 250, Array(5) { doubleArrayOf(46.99 + it * 0.001, 6.93) }))
        scrollTo(hasText("Hike on " + start.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())))
        tap("COUNTDOWNS")
        AppHost.await("the timers") { navigation.currentDestination?.id == R.id.timerListFragment }
        // A timer added there (the empty list's add button, then DONE) shows on the countdowns card
        val add = hasClickAction() and hasAnySibling(hasText("No timer saved yet"))
        compose.waitUntil(30_000) { compose.onAllNodes(add).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(add).onLast().performClick()
        tap("DONE")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("START").fetchSemanticsNodes().isNotEmpty() }
        navigation.popBackStack()
        scrollTo(hasText("Countdowns", ignoreCase = true) and hasText("Timer"))
        // A city added to the time zones list shows on the time zones card
        tap("Time zones")
        AppHost.await("the time zones") { navigation.currentDestination?.id == R.id.timezonesListFragment }
        compose.onAllNodes(hasClickAction() and SemanticsMatcher("no label") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config })[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("Zurich")
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Zurich") and hasSetTextAction().not()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Zurich") and hasSetTextAction().not())[0].performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        navigation.popBackStack()
        scrollTo(hasText("T2 - Zurich", substring = true))
    }

    /** Scrolls the dashboard's cards until a node matching [matcher] shows. */
    private fun scrollTo(matcher: SemanticsMatcher) = compose.waitUntil(30_000) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() || compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().indices.any { i ->
            runCatching { compose.onAllNodes(hasScrollAction())[i].performScrollToNode(matcher) }.isSuccess
        }
    }

    private fun tap(title: String) {
        scrollTo(hasText(title, ignoreCase = true))
        compose.onAllNodesWithText(title, ignoreCase = true)[0].performClick()
    }
}
